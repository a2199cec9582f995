package o0;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import androidx.compose.ui.geometry.Offset;

/**
 * Adapter for androidx.compose.ui.geometry.Offset: c = getX-impl, d = getY-impl of a packed
 * value (called through MethodHandles, as Java cannot spell those names); an instance is a boxed
 * offset (box() gives the real boxed Offset for the library).
 */
public final class c_2 {
    private static final MethodHandle X = find("getX-impl", float.class);
    private static final MethodHandle Y = find("getY-impl", float.class);
    private static final MethodHandle BOX = find("box-impl", Offset.class);

    public final long a;

    public c_2(long packed) {
        this.a = packed;
    }

    static MethodHandle find(String name, Class<?> returns) {
        try {
            return MethodHandles.publicLookup().findStatic(Offset.class, name, MethodType.methodType(returns, long.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static float c(long packed) {
        try {
            return (float) X.invokeExact(packed);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    public static float d(long packed) {
        try {
            return (float) Y.invokeExact(packed);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    public Offset box() {
        try {
            return (Offset) BOX.invokeExact(a);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
