/*
 * Wraps a Compose UI text ImmutableBool built by reflection and exposes its value as a State.
 */
package p1;

import java.lang.reflect.Constructor;

import androidx.compose.runtime.State;

/** Adapter for ui-text's ImmutableBool (package-private there): a State holding a real one. */
public final class h_2 implements State<Object> {
    private final State<?> real;

    public h_2(boolean value) {
        try {
            Constructor<?> constructor = Class.forName("androidx.compose.ui.text.platform.ImmutableBool")
                    .getDeclaredConstructor(boolean.class);
            // The constructor is package-private, so it must be made accessible before
            // newInstance.
            constructor.setAccessible(true);
            real = (State<?>) constructor.newInstance(value);
        } catch (ReflectiveOperationException e) {
            // Any failure, in the lookup or in construction, surfaces as IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }
}
