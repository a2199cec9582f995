/*
 * Reads the width and height of a packed DpSize through static method handles, because those
 * accessors carry hash-suffixed JVM names.
 */
package units;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import androidx.compose.ui.unit.DpSize;

/** Adapter for androidx.compose.ui.unit.DpSize: width/height of a packed size (mangled getters via MethodHandles). */
public final class SizeSpec {
    private static final MethodHandle WIDTH = find("getWidth-D9Ej5fM");
    private static final MethodHandle HEIGHT = find("getHeight-D9Ej5fM");

    private SizeSpec() {}

    /**
     * Runs only while the static fields initialize, so a missing accessor stops the class from
     * loading with ExceptionInInitializerError.
     */
    private static MethodHandle find(String name) {
        try {
            return MethodHandles.publicLookup().findStatic(DpSize.class, name, MethodType.methodType(float.class, long.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * The argument is DpSize's packed long form and the result is in dp; any throwable from the
     * handle is wrapped in IllegalStateException.
     */
    public static float width(long size) {
        try {
            return (float) WIDTH.invokeExact(size);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    /**
     * Works as width does, for the height half of the packed value.
     */
    public static float height(long size) {
        try {
            return (float) HEIGHT.invokeExact(size);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
