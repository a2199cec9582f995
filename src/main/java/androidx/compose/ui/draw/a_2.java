/*
 * Applies Compose's shadow modifier to a wrapped modifier through a MethodHandle fixed at class
 * load. It fills the parameters that would otherwise take defaults, so callers give only elevation
 * and shape.
 */
package androidx.compose.ui.draw;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerScopeKt;
import androidx.compose.ui.graphics.Shape;

/**
 * Adapter for ShadowKt: d(modifier, elevation, shape) = Modifier.shadow(elevation, shape)
 * with its defaults (clip when elevation > 0, DefaultShadowColor for both colours); JVM name
 * "shadow-s4CzXII", called through a MethodHandle.
 */
public final class a_2 {
    private static final MethodHandle SHADOW;

    static {
        try {
            SHADOW = MethodHandles.publicLookup().findStatic(ShadowKt.class, "shadow-s4CzXII", MethodType.methodType(
                    Modifier.class, Modifier.class, float.class, Shape.class, boolean.class, long.class, long.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private a_2() {}

    public static k0.m_2 d(modifiers.Modifier modifier, float elevation, paint.ClipShape shape) {
        // One colour serves as both the ambient and the spot colour.
        long color = GraphicsLayerScopeKt.getDefaultShadowColor();
        try {
            // The clip flag is Float.compare(elevation, 0f) > 0. Elevation 4 clips, 0 or a
            // negative value does not, and NaN compares above every number, so it also clips.
            return k0.m_2.wrap((Modifier) SHADOW.invokeExact(modifier.unwrap(), elevation, shape.real,
                    Float.compare(elevation, 0f) > 0, color, color));
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
