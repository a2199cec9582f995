/*
 * Unwraps the arrangement and alignment adapters into a Column measure policy wrapped in z0.w_2; a
 * held arrangement that is not Arrangement.Vertical fails the cast.
 */
package r;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;

/** Adapter for ColumnKt: a = columnMeasurePolicy. */
public final class q_2 {
    private q_2() {}

    public static z0.w_2 a(d_2 arrangement, k0.d_2 alignment, Composer composer) {
        return new z0.w_2(layout.ColumnLayout.measurePolicy((Arrangement.Vertical) arrangement.real, alignment.real, composer));
    }
}
