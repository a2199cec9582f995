/*
 * Wraps a real DrawScope and reaches its members with hash-suffixed JVM names through method
 * handles resolved once, at class load, with the public lookup. A failed lookup becomes
 * ExceptionInInitializerError, so the class fails to load instead of failing on each call.
 * Instance methods invoke virtual handles on the held scope. The static g0 calls the static
 * $default bridge, whose mask tells the real drawLine which trailing arguments to replace with
 * their defaults.
 */
package r0;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.ArrayList;
import java.util.List;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Adapter for DrawScope: a view of the real DrawScope the library draws with (wrapped at
 * the library edge, like z.w_2). Members reach the mangled real ones through MethodHandles: x =
 * getCenter, e = getSize, H = toPx(Dp), g0 = drawLine(color, ...) with its $default mask, w =
 * drawPoints(points, PointMode.Points, color, ...).
 */
public final class f_2 {
    /**
     * Center and size come back as packed longs, the unboxed form of Offset and Size.
     */
    private static final MethodHandle CENTER = virtual("getCenter-F1C5BW0", MethodType.methodType(long.class));
    private static final MethodHandle SIZE = virtual("getSize-NH-jbRc", MethodType.methodType(long.class));
    /**
     * Takes the Dp value as its raw float and returns pixels.
     */
    private static final MethodHandle TO_PX = virtual("toPx-0680j_4", MethodType.methodType(float.class, float.class));
    /**
     * Parameter order follows drawPoints: points, point mode, colour, stroke width, cap, path
     * effect, alpha, colour filter, blend mode, with mode, cap and blend mode as unboxed ints.
     */
    private static final MethodHandle DRAW_POINTS = virtual("drawPoints-F8ZwMP8", MethodType.methodType(void.class,
            List.class, int.class, long.class, float.class, int.class, PathEffect.class, float.class,
            ColorFilter.class, int.class));
    /**
     * Assigned in the static block because it is a static bridge with a different shape from the
     * virtual handles.
     */
    private static final MethodHandle DRAW_LINE;

    static {
        try {
            // The $default bridge takes the receiver first, then every drawLine argument, then the
            // default mask and a trailing Object that callers pass as null.
            DRAW_LINE = MethodHandles.publicLookup().findStatic(DrawScope.class, "drawLine-NGM6Ib0$default",
                    MethodType.methodType(void.class, DrawScope.class, long.class, long.class, long.class, float.class,
                            int.class, PathEffect.class, float.class, ColorFilter.class, int.class, int.class,
                            Object.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final DrawScope real;

    public f_2(DrawScope real) {
        this.real = real;
    }

    /**
     * Shared by the virtual handle fields and run only during static initialization, hence
     * ExceptionInInitializerError.
     */
    private static MethodHandle virtual(String name, MethodType type) {
        try {
            return MethodHandles.publicLookup().findVirtual(DrawScope.class, name, type);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public LayoutDirection getLayoutDirection() {
        return real.getLayoutDirection();
    }

    /**
     * invokeExact needs the call-site type to match the handle exactly, hence the (long) cast;
     * here every throwable, checked or not, is wrapped in IllegalStateException.
     */
    public long x() {
        try {
            return (long) CENTER.invokeExact(real);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    public long e() {
        try {
            return (long) SIZE.invokeExact(real);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    public float H(float dp) {
        try {
            return (float) TO_PX.invokeExact(real, dp);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    /**
     * Path effect, alpha, colour filter and blend mode go in as null or zero placeholders; the
     * bits set in defaults decide which of them the real drawLine replaces with its defaults.
     */
    public static void g0(f_2 scope, long color, long start, long end, float strokeWidth, int cap, int defaults) {
        try {
            DRAW_LINE.invokeExact(scope.real, color, start, end, strokeWidth, cap, (PathEffect) null, 0f,
                    (ColorFilter) null, 0, defaults, (Object) null);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    /**
     * Each element of points must be an o0.c_2 and is boxed into a real Offset before drawing; any
     * other element type fails with ClassCastException.
     */
    public void w(List<?> points, long color, float strokeWidth, int cap, float alpha, ColorFilter colorFilter,
            int blendMode) {
        // Sized to the input so the copy does not regrow; an empty input draws an empty list.
        List<Offset> offsets = new ArrayList<>(points.size());
        for (Object point : points) {
            offsets.add(((o0.c_2) point).box());
        }
        try {
            // The raw List cast matches the handle's List parameter, as invokeExact requires; 0
            // selects the point mode.
            DRAW_POINTS.invokeExact(real, (List) offsets, 0, color, strokeWidth, cap, (PathEffect) null, alpha,
                    colorFilter, blendMode);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
