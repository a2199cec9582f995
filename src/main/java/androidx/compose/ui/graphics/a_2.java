/*
 * Exposes two Compose colour helpers on packed long colours: compositeOver through a MethodHandle
 * resolved once, and the Color constructor taking a long.
 */
package androidx.compose.ui.graphics;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** Adapter for ColorKt: f(front, back) = compositeOver (JVM name "compositeOver--OWjLjI"). */
public final class a_2 {
    private static final MethodHandle COMPOSITE;

    static {
        try {
            COMPOSITE = MethodHandles.publicLookup().findStatic(ColorKt.class, "compositeOver--OWjLjI",
                    MethodType.methodType(long.class, long.class, long.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private a_2() {}

    public static long f(long front, long back) {
        try {
            // Any failure, checked or not, comes back wrapped in IllegalStateException.
            return (long) COMPOSITE.invokeExact(front, back);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    /** b(argb) = Color(long), the packed colour. */
    public static long b(long argb) {
        // Color(long) reads the argument as a 32-bit ARGB value and returns Compose's packed
        // colour, which is not the same bits as the input.
        return ColorKt.Color(argb);
    }
}
