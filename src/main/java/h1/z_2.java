package h1;

import androidx.compose.ui.text.TextStyle;

/** Adapter for TextStyle: holds the real one; q1_2.b hands the real one to Text. */
public final class z_2 {
    public final TextStyle real;

    public z_2(TextStyle real) {
        this.real = real;
    }
}
