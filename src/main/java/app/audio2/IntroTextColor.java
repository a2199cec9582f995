package app.audio2;

/** The intro panel's text colour: a dark grey that reads on its light background. */
public final class IntroTextColor {
    private IntroTextColor() {}

    public static long get() {
        return androidx.compose.ui.graphics.ColorKt.Color(0xFF202124L);
    }
}
