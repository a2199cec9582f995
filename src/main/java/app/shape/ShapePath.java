/*
 * Material Components' ShapePath with the two members ShapePathBuilder needs that the library keeps
 * private: the recorded shadow operations and the step that closes them with a connecting shadow.
 */
package app.shape;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public final class ShapePath extends com.google.android.material.shape.ShapePath {
    private static final Field OPERATIONS;
    private static final Method CONNECT;

    static {
        try {
            Class<?> base = com.google.android.material.shape.ShapePath.class;
            OPERATIONS = base.getDeclaredField("shadowCompatOperations");
            OPERATIONS.setAccessible(true);
            CONNECT = base.getDeclaredMethod("addConnectingShadowIfNecessary", float.class);
            CONNECT.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** The library's own list: reset clears it and every drawing step adds to it. */
    public final List shadowOperations;

    public ShapePath() {
        try {
            shadowOperations = (List) OPERATIONS.get(this);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts over at (start, start) with the given shadow start and sweep angles. */
    public void reset(float start, float shadowStartAngle, float shadowSweepAngle) {
        reset(start, start, shadowStartAngle, shadowSweepAngle);
    }

    public void addConnectingShadow(float angle) {
        try {
            CONNECT.invoke(this, angle);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
