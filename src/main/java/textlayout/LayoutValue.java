/*
 * Views a text layout result's input, built eagerly as a LayoutText so that only the input's text
 * is retained.
 */
package textlayout;

import androidx.compose.ui.text.TextLayoutResult;

/** Adapter for androidx.compose.ui.text.TextLayoutResult: content = getLayoutInput(). */
public final class LayoutValue {
    public final LayoutText content;

    public LayoutValue(TextLayoutResult real) {
        this.content = new LayoutText(real.getLayoutInput());
    }
}
