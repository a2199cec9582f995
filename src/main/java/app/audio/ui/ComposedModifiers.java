/*
 * Lets callers holding the app's wrapped modifiers use Compose's composed: the underlying Modifier
 * is unwrapped, passed on with the inspector info and factory, and the result is handed to
 * k0.m_2.wrap.
 */
package app.audio.ui;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectorInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Adapter for ComposedModifierKt. */
public final class ComposedModifiers {
    private ComposedModifiers() {}

    /** composed(modifier, inspectorInfo, factory) */
    public static k0.m_2 composed(modifiers.Modifier modifier, Function1<InspectorInfo, Unit> inspectorInfo,
            Function3<Modifier, androidx.compose.runtime.Composer, Integer, Modifier> factory) {
        return k0.m_2.wrap(ComposedModifierKt.composed(modifier.unwrap(), inspectorInfo, factory));
    }
}
