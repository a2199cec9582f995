/*
 * Defaults of a graphics layer from Compose UI's TransformOrigin: defaultLayerId is the packed
 * TransformOrigin.Center (pivot at the middle); marker is read only to load this class.
 */
package graphics;

import androidx.compose.ui.graphics.TransformOrigin;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class LayerDefaults {
    public static final int marker;
    public static final long defaultLayerId;

    static {
        marker = 0;
        try {
            defaultLayerId = (long) MethodHandles.publicLookup().findVirtual(TransformOrigin.Companion.class, "getCenter-SzJe1aQ",
                    MethodType.methodType(long.class)).invoke(TransformOrigin.Companion);
        } catch (Throwable t) {
            throw new ExceptionInInitializerError(t);
        }
    }

    private LayerDefaults() {
    }
}
