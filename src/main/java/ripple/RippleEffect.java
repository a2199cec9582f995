package ripple;

import androidx.compose.foundation.Indication;

/** Adapter for the Indication a ripple factory returns: holds the real one. */
public final class RippleEffect {
    public final Indication real;

    public RippleEffect(Indication real) {
        this.real = real;
    }
}
