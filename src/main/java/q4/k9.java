package q4;

/** The intro panel's text colour: a dark grey that reads on its light background. */
public final class k9 {
    private k9() {}

    public static long a() {
        return androidx.compose.ui.graphics.ColorKt.Color(0xFF202124L);
    }
}
