package androidx.compose.foundation;

import androidx.compose.runtime.Composer;

/** Adapter for shrunk foundation statics (ScrollKt). */
public final class a_2 {
    private a_2() {}

    /** e = rememberScrollState() */
    public static ScrollState e(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** g = Modifier.verticalScroll(state) with the default enabled, flingBehavior and reverseScrolling */
    public static k0.m_2 g(modifiers.Modifier modifier, ScrollState state) {
        return k0.m_2.wrap(ScrollKt.verticalScroll(modifier.unwrap(), state, true, null, false));
    }

    private static final java.lang.invoke.MethodHandle BACKGROUND;

    static {
        try {
            BACKGROUND = java.lang.invoke.MethodHandles.publicLookup().findStatic(BackgroundKt.class, "background-bw27NRU",
                    java.lang.invoke.MethodType.methodType(androidx.compose.ui.Modifier.class, androidx.compose.ui.Modifier.class,
                            long.class, androidx.compose.ui.graphics.Shape.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** b = Modifier.background(color, shape), JVM name "background-bw27NRU", called through a MethodHandle. */
    public static k0.m_2 b(modifiers.Modifier modifier, long color, o.h0_2 shape) {
        try {
            return k0.m_2.wrap((androidx.compose.ui.Modifier) BACKGROUND.invokeExact(modifier.unwrap(), color,
                    (androidx.compose.ui.graphics.Shape) shape.real));
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
