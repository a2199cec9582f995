package app.audio.ui;

import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Adapter for the shrunk SelectionContainerKt: c = SelectionContainer(modifier, content). */
public final class tb {
    private tb() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void c(k0.m_2 modifier, Object content, Composer composer, int changed, int defaults) {
        SelectionContainerKt.SelectionContainer(k0.m_2.unwrap(modifier), (Function2) content, composer, changed, defaults);
    }
}
