package q4;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.util.MathHelpersKt;

import kotlin.jvm.functions.Function0;

/**
 * Adapter for merged statics j9: j = compositionLocalOf(defaultFactory) with its default
 * structural policy, v = lerp(start, stop, fraction).
 */
public final class j9 {
    private j9() {}

    public static ProvidableCompositionLocal j(Function0<?> defaultFactory) {
        return CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), defaultFactory);
    }

    public static float v(float start, float stop, float fraction) {
        return MathHelpersKt.lerp(start, stop, fraction);
    }
}
