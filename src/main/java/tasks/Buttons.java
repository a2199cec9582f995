/*
 * Forwards to material3's OutlinedButton. It unwraps the modifier adapter to its real Modifier and
 * passes every other argument unchanged, including the composer, the changed flags and the default
 * mask.
 */
package tasks;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Adapter for material3 ButtonKt. */
public final class Buttons {
    /**
     * No instances are made; the class only holds the static forwarder.
     */
    private Buttons() {}

    /** button = OutlinedButton, every argument passed on unchanged */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void button(Function0 onClick, modifiers.Modifier modifier, boolean enabled, Shape shape,
            ButtonColors colors, ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
            MutableInteractionSource interactionSource, Function3 content, Composer composer, int changed, int defaults) {
        // A null modifier adapter is passed on as a null Modifier rather than unwrapped.
        ButtonKt.OutlinedButton(onClick, modifier == null ? null : modifier.unwrap(), enabled, shape, colors, elevation,
                border, contentPadding, interactionSource, content, composer, changed, defaults);
    }
}
