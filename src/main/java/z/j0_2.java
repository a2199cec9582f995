package z;

import androidx.compose.runtime.MonotonicFrameClock;

/** Adapter for the runtime's DefaultChoreographerFrameClock (package-private); l = INSTANCE. */
public final class j0_2 {
    public static final MonotonicFrameClock l = instance("androidx.compose.runtime.DefaultChoreographerFrameClock");

    private j0_2() {}

    static MonotonicFrameClock instance(String name) {
        try {
            java.lang.reflect.Field field = Class.forName(name).getField("INSTANCE");
            field.setAccessible(true);
            return (MonotonicFrameClock) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
