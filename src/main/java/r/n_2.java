/*
 * Builds a Box measure policy anchored at the top start and remembered in the given composer, then
 * wraps it in z0.w_2; the trailing 0 is the changed-flags argument.
 */
package r;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Adapter for BoxKt: b(propagateMinConstraints) = rememberBoxMeasurePolicy(TopStart, ...). */
public final class n_2 {
    private n_2() {}

    public static z0.w_2 b(boolean propagateMinConstraints, Composer composer) {
        return new z0.w_2(BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), propagateMinConstraints, composer, 0));
    }
}
