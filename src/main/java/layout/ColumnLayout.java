/*
 * Builds the measure policy a Column uses from its vertical arrangement and horizontal alignment.
 */
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Adapter for ColumnKt. */
public final class ColumnLayout {
    private ColumnLayout() {}

    /** measurePolicy = columnMeasurePolicy(Arrangement.Vertical, Alignment.Horizontal, Composer, 0) */
    public static MeasurePolicy measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) {
        // Passing 0 as the changed flags claims nothing about the arguments, so the runtime checks
        // them itself.
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
    }
}
