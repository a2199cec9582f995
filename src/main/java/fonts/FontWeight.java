package fonts;

import androidx.compose.ui.text.style.TextDecoration;

/**
 * Adapter for a shrunk text constant. emphasized is passed as Text's textDecoration (the argument
 * position and the $changed/$default bits of the call say so), so it is TextDecoration.Underline.
 */
public final class FontWeight {
    private FontWeight() {}

    public static final TextDecoration emphasized = TextDecoration.Companion.getUnderline();
}
