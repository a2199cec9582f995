package z;

import androidx.compose.runtime.MonotonicFrameClock;

/**
 * Adapter for the runtime's DefaultChoreographerFrameClock (package-private); l = INSTANCE.
 * instance(name) reads the INSTANCE of a Kotlin object whose class need not be public.
 */
public final class j0_2 {
    public static final MonotonicFrameClock l = instance("androidx.compose.runtime.DefaultChoreographerFrameClock");

    private j0_2() {}

    @SuppressWarnings("unchecked")
    public static <T> T instance(String name) {
        try {
            java.lang.reflect.Field field = Class.forName(name).getField("INSTANCE");
            field.setAccessible(true);
            return (T) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
