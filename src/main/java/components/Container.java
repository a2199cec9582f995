package components;

import java.util.Set;

import com.google.firebase.components.ComponentContainer;

/** Adapter for Firebase's ComponentContainer: a view of a real one (getAll = setOf). */
public final class Container {
    public final ComponentContainer real;

    public Container(ComponentContainer real) {
        this.real = real;
    }

    public Object get(Class<?> type) {
        return real.get(type);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public Set getAll(Class type) {
        return real.setOf(type);
    }
}
