/*
 * Bridges the app's modifier and shape wrappers to Compose foundation calls. Each method unwraps
 * its arguments, calls the real function and wraps any returned Modifier in k0.m_2. Functions
 * whose JVM names carry a suffix for their packed colour parameter are reached through
 * MethodHandles, and the Canvas call wraps each DrawScope for the caller's lambda.
 */
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;

/** Adapter for foundation statics (ScrollKt). */
public final class a_2 {
    private a_2() {}

    /** e = rememberScrollState() */
    public static ScrollState e(Composer composer) {
        // The trailing 1 is the default mask, so the initial value takes rememberScrollState's own
        // default.
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** g = Modifier.verticalScroll(state) with the default enabled, flingBehavior and reverseScrolling */
    public static k0.m_2 g(modifiers.Modifier modifier, ScrollState state) {
        return k0.m_2.wrap(ScrollKt.verticalScroll(modifier.unwrap(), state, true, null, false));
    }

    /** d(source, modifier, enabled) = Modifier.hoverable(source, enabled) */
    public static k0.m_2 d(interaction.InteractionChannel source, modifiers.Modifier modifier, boolean enabled) {
        return k0.m_2.wrap(HoverableKt.hoverable(modifier.unwrap(), source.real, enabled));
    }

    /** b(modifier, color, shape) = Modifier.background(color, shape), JVM name "background-bw27NRU" */
    public static k0.m_2 b(modifiers.Modifier modifier, long color, paint.ClipShape shape) {
        try {
            // invokeExact needs the call site's types to match the handle exactly, hence the cast
            // of the result to Modifier; a mismatch raises WrongMethodTypeException.
            return k0.m_2.wrap((androidx.compose.ui.Modifier) java.lang.invoke.MethodHandles.publicLookup().findStatic(
                    BackgroundKt.class, "background-bw27NRU", java.lang.invoke.MethodType.methodType(
                            androidx.compose.ui.Modifier.class, androidx.compose.ui.Modifier.class, long.class,
                            androidx.compose.ui.graphics.Shape.class)).invokeExact(modifier.unwrap(), color, shape.real));
        } catch (RuntimeException | Error e) {
            // Unchecked throwables pass through unchanged, and only the checked ones that
            // invokeExact declares are wrapped.
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    /** a(modifier, onDraw, composer, changed) = Canvas(modifier, onDraw): the real DrawScope reaches onDraw as an r0.f_2 view. */
    public static void a(modifiers.Modifier modifier, kotlin.jvm.functions.Function1 onDraw, Composer composer, int changed) {
        // Canvas passes the real DrawScope to this lambda on each draw, so a new r0.f_2 view is
        // made per draw and Unit is returned to fit the Kotlin function type.
        CanvasKt.Canvas(modifier.unwrap(), scope -> {
            onDraw.invoke(new r0.f_2(scope));
            return kotlin.Unit.INSTANCE;
        }, composer, changed);
    }

    /**
     * Resolved once when the class loads, so a failed lookup makes the whole class unusable
     * through ExceptionInInitializerError.
     */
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

    /** b with the shape as IntroScreen names it (o.h0_2, a RoundedCornerShape). */
    public static k0.m_2 b(modifiers.Modifier modifier, long color, o.h0_2 shape) {
        try {
            // Casting shape.real to Shape makes the argument match the handle's exact signature.
            return k0.m_2.wrap((androidx.compose.ui.Modifier) BACKGROUND.invokeExact(modifier.unwrap(), color,
                    (androidx.compose.ui.graphics.Shape) shape.real));
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
