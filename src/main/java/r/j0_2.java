package r;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;

/** Adapter for RowKt: a = rowMeasurePolicy. */
public final class j0_2 {
    private j0_2() {}

    public static z0.w_2 a(d_2 arrangement, k0.e_2 alignment, Composer composer) {
        return new z0.w_2(RowKt.rowMeasurePolicy((Arrangement.Horizontal) arrangement.real, alignment.real, composer, 0));
    }

    /** Modifier.weight(1f) in a Row (RowScopeInstance is internal to Kotlin, public to Java): r.k0_2.a(). */
    public static k0.m_2 weight() {
        return k0.m_2.wrap(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1f, true));
    }
}
