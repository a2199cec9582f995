package k0;

import androidx.compose.ui.Alignment;

/** Adapter for Alignment.Horizontal: holds the real one. */
public final class d_2 {
    public final Alignment.Horizontal real;

    public d_2(Alignment.Horizontal real) {
        this.real = real;
    }
}
