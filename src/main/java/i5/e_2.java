package i5;

import androidx.compose.ui.Alignment;

/** Adapter for Alignment.Companion getters: s = Start, r = CenterVertically, q = Top. */
public final class e_2 {
    private e_2() {}

    public static final k0.d_2 s = new k0.d_2(Alignment.Companion.getStart());
    public static final k0.e_2 r = new k0.e_2(Alignment.Companion.getCenterVertically());
    public static final k0.e_2 q = new k0.e_2(Alignment.Companion.getTop());
}
