/*
 * Resolves the progress indicator's suffixed static once in the static initialiser and forwards
 * calls to it. A failed lookup stops the class from loading. A failure inside the call is rethrown
 * as is when it is unchecked and is wrapped otherwise.
 */
package androidx.compose.material3;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Adapter for material3 ProgressIndicatorKt: a = LinearProgressIndicator(progress, modifier,
 * color, trackColor, strokeCap), JVM name "LinearProgressIndicator-_5eSR-E", called through a
 * MethodHandle with every argument unchanged.
 */
public final class y_2 {
    private static final MethodHandle LINEAR;

    static {
        try {
            // The MethodType lists both colours as long and strokeCap as int, the packed forms of
            // the Kotlin value types. It ends with the composer and two int flag words.
            LINEAR = MethodHandles.publicLookup().findStatic(ProgressIndicatorKt.class, "LinearProgressIndicator-_5eSR-E",
                    MethodType.methodType(void.class, float.class, Modifier.class, long.class, long.class, int.class,
                            Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private y_2() {}

    public static void a(float progress, k0.m_2 modifier, long color, long trackColor, int strokeCap, Composer composer,
            int changed, int defaults) {
        try {
            LINEAR.invokeExact(progress, k0.m_2.unwrap(modifier), color, trackColor, strokeCap, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
