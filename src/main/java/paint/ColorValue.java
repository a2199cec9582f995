/*
 * Boxes a packed Compose colour with value equality, and derives a colour with a new alpha by
 * calling Color's copy default bridge through a method handle looked up at class load.
 */
package paint;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import androidx.compose.ui.graphics.Color;

/**
 * Adapter for androidx.compose.ui.graphics.Color as a boxed value: value = the packed colour;
 * withAlpha(c, a) = c.copy(alpha = a) (copy-wmQWz5c$default through a MethodHandle).
 */
public final class ColorValue {
    private static final MethodHandle COPY;

    static {
        try {
            COPY = MethodHandles.publicLookup().findStatic(Color.class, "copy-wmQWz5c$default", MethodType.methodType(
                    long.class, long.class, float.class, float.class, float.class, float.class, int.class, Object.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    public static long withAlpha(long color, float alpha) {
        try {
            // Mask 14 sets bits 1 to 3, so red, green and blue keep the colour's own values and
            // the 0f placeholders are ignored; only alpha is taken from the arguments.
            return (long) COPY.invokeExact(color, alpha, 0f, 0f, 0f, 14, (Object) null);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hashCode both depend only on the packed long.
        return other instanceof ColorValue && ((ColorValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
