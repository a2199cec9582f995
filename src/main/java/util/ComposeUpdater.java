/*
 * Resolves Updater's static set-impl once, at class initialization, and forwards each set call to
 * it with a composer, a value and a two-argument block.
 */
package util;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;

import kotlin.jvm.functions.Function2;

/**
 * Adapter for Updater statics. set = Updater.set(value, block) over the composer, JVM name
 * "set-impl", called through a MethodHandle.
 */
public final class ComposeUpdater {
    private static final MethodHandle SET;

    static {
        try {
            SET = MethodHandles.publicLookup().findStatic(Updater.class, "set-impl",
                    MethodType.methodType(void.class, Composer.class, Object.class, Function2.class));
        } catch (ReflectiveOperationException e) {
            // A failed lookup leaves the class unusable.
            throw new ExceptionInInitializerError(e);
        }
    }

    private ComposeUpdater() {}

    public static void set(Composer composer, Object value, Function2<?, ?, ?> block) {
        try {
            // invokeExact needs the argument types here to match the looked-up MethodType exactly,
            // so these parameter types must not change.
            SET.invokeExact(composer, value, block);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
