/*
 * Reads the width out of a packed Compose Size value through a method handle that is looked up
 * once, when the class loads.
 */
package o0;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import androidx.compose.ui.geometry.Size;

/** Adapter for androidx.compose.ui.geometry.Size: c = getWidth-impl of a packed size. */
public final class f_2 {
    private static final MethodHandle WIDTH;

    static {
        try {
            WIDTH = MethodHandles.publicLookup().findStatic(Size.class, "getWidth-impl",
                    MethodType.methodType(float.class, long.class));
        } catch (ReflectiveOperationException e) {
            // A failed lookup fails class initialisation, and with it every later use of this
            // class.
            throw new ExceptionInInitializerError(e);
        }
    }

    private f_2() {}

    public static float c(long packed) {
        try {
            // invokeExact needs the call's types to match long to float exactly, hence the float
            // cast.
            return (float) WIDTH.invokeExact(packed);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
