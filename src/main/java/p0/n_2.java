package p0;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Adapter for androidx.compose.ui.graphics.Color as a boxed value: a = the packed colour
 * (Color's unbox-impl), b = Color.Black (Color(0xFF000000)).
 */
public final class n_2 {
    public static final long b = ColorKt.Color(0xFF000000);

    public final long a;

    public n_2(long value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof n_2 && ((n_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    /** h: a class-init read in IntroScreen whose value goes unused. */
    public static final int h = 0;
}
