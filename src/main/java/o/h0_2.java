package o;

import androidx.compose.foundation.shape.RoundedCornerShape;

/** Adapter for RoundedCornerShape: holds the real one. */
public final class h0_2 {
    public final RoundedCornerShape real;

    public h0_2(RoundedCornerShape real) {
        this.real = real;
    }
}
