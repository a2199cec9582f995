package app.audio.ui;

import androidx.compose.foundation.IndicationKt;

/**
 * Adapter for ComposedModifierKt.composed as SignatureVerifier calls it: chain(modifier, inspectorInfo,
 * factory) with the indication factory (IndicationKt$indication$2) = Modifier.indication(source, indication).
 */
public final class ModifierChains {
    private ModifierChains() {}

    public static k0.m_2 chain(modifiers.Modifier modifier, Object inspectorInfo, highlight.HighlightElement factory) {
        return k0.m_2.wrap(IndicationKt.indication(modifier.unwrap(), factory.source.real, factory.indication.real));
    }
}
