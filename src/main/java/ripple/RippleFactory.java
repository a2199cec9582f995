/*
 * Resolves the hash-suffixed rememberRipple static once through a method handle. create always
 * asks it for an unbounded ripple of the given radius and wraps the remembered Indication in
 * RippleEffect.
 */
package ripple;

import androidx.compose.material.ripple.RippleKt;
import androidx.compose.runtime.Composer;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Adapter for material-ripple's RippleKt: create(radius, composer, changed, defaults) =
 * rememberRipple(bounded = false, radius, color = Unspecified) (JVM name rememberRipple-9IZ8Weo).
 */
public final class RippleFactory {
    /**
     * Looked up at class load; a missing method makes class initialization fail with
     * ExceptionInInitializerError.
     */
    private static final MethodHandle REMEMBER;

    static {
        try {
            REMEMBER = MethodHandles.publicLookup().findStatic(RippleKt.class, "rememberRipple-9IZ8Weo",
                    MethodType.methodType(androidx.compose.foundation.Indication.class, boolean.class, float.class,
                            long.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private RippleFactory() {}

    public static RippleEffect create(float radius, Composer composer, int changed, int defaults) {
        try {
            // changed and defaults pass straight through as the caller's change flags and default
            // mask.
            return new RippleEffect((androidx.compose.foundation.Indication) REMEMBER.invokeExact(false, radius,
                    0L, composer, changed, defaults));
        } catch (RuntimeException | Error e) {
            // Unchecked failures from rememberRipple propagate as they are; only checked
            // throwables are wrapped in IllegalStateException.
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
