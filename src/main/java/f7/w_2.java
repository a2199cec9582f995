/*
 * Calls material3 Button with the caller's arguments after two conversions: the modifier adapter
 * becomes a real Modifier, and content that is a v6.f_2 row content becomes a Function3.
 */
package f7;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Adapter for material3 ButtonKt: a = Button, every argument passed on unchanged. */
public final class w_2 {
    private w_2() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(Function0 onClick, k0.m_2 modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, r.e0_2 contentPadding, MutableInteractionSource interactionSource,
            Object content, Composer composer, int changed, int defaults) {
        // Content that is neither a v6.f_2 nor a Function3 fails here with ClassCastException.
        Function3 realContent = content instanceof v6.f_2 ? app.audio2.AdapterBridgesKt.asRowContent((v6.f_2) content) : (Function3) content;
        // changed and defaults are Compose's flag bits and go on untouched, so Button still uses
        // its own defaults for the parameters they mark.
        ButtonKt.Button(onClick, k0.m_2.unwrap(modifier), enabled, shape, colors, elevation, border, contentPadding,
                interactionSource, realContent, composer, changed, defaults);
    }
}
