package x;

import androidx.compose.ui.text.TextStyle;

/** Adapter for a text default (guess: LocalTextStyle's TextStyle.Default); a = the instance. */
public final class d_2 {
    public static final Object a = TextStyle.Companion.getDefault();

    private d_2() {}
}
