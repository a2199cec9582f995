package androidx.compose.material3;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Adapter for the shrunk material3 ColorSchemeKt: a_3 = LocalColorScheme, a real CompositionLocal whose
 * value is computed where it is read from the real LocalColorScheme (internal to Kotlin, public to Java).
 */
public final class m_2 {
    private m_2() {}

    public static final ProvidableCompositionLocal<l_2> a_3 = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new l_2(scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));
}
