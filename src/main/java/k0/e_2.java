package k0;

import androidx.compose.ui.Alignment;

/** Adapter for Alignment.Vertical: holds the real one. */
public final class e_2 {
    public final Alignment.Vertical real;

    public e_2(Alignment.Vertical real) {
        this.real = real;
    }
}
