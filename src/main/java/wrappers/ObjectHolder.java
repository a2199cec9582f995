package wrappers;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

/** Adapter for com.google.android.gms.dynamic.ObjectWrapper: holds a real one (new = wrap, unwrap). */
public final class ObjectHolder {
    public final IObjectWrapper real;

    public ObjectHolder(Object value) {
        this.real = ObjectWrapper.wrap(value);
    }

    public static Object unwrap(ObjectHolder holder) {
        return ObjectWrapper.unwrap(holder.real);
    }
}
