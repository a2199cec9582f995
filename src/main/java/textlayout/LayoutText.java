/*
 * Keeps only the annotated text of a text layout input, read once when the view is constructed.
 */
package textlayout;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutInput;

/** Adapter for androidx.compose.ui.text.TextLayoutInput: text = getText(). */
public final class LayoutText {
    public final AnnotatedString text;

    public LayoutText(TextLayoutInput real) {
        this.text = real.getText();
    }
}
