package androidx.compose.material3;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.Arrays;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Adapter for material3 ColorSchemeKt: a_3 = LocalColorScheme, a real CompositionLocal whose
 * value is computed where it is read from the real LocalColorScheme (internal to Kotlin, public to Java).
 * b(22 colours, mask) = lightColorScheme with its defaults ($default overload through a MethodHandle):
 * the given colours fill the first parameters, the mask (all 29 bits set at the only call) marks which
 * take their default.
 */
public final class m_2 {
    private m_2() {}

    public static final ProvidableCompositionLocal<l_2> a_3 = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new l_2(scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));

    private static final MethodHandle LIGHT;

    static {
        try {
            Class<?>[] params = new Class<?>[31];
            Arrays.fill(params, 0, 29, long.class);
            params[29] = int.class;
            params[30] = Object.class;
            LIGHT = MethodHandles.publicLookup().findStatic(ColorSchemeKt.class, "lightColorScheme-G1PFc-w$default",
                    MethodType.methodType(ColorScheme.class, params));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static ColorScheme b(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8,
            long c9, long c10, long c11, long c12, long c13, long c14, long c15, long c16, long c17, long c18,
            long c19, long c20, long c21, int defaults) {
        try {
            return (ColorScheme) LIGHT.invokeExact(c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14,
                    c15, c16, c17, c18, c19, c20, c21, 0L, 0L, 0L, 0L, 0L, 0L, 0L, defaults, (Object) null);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    /** c(token, composer) = ColorSchemeKt.getValue(ColorSchemeKeyTokens, composer) with the token as its ordinal */
    public static long c(int token, androidx.compose.runtime.Composer composer) {
        return ColorSchemeKt.getValue(androidx.compose.material3.tokens.ColorSchemeKeyTokens.values()[token], composer, 0);
    }
}
