/*
 * Holds a CompositionLocal that compositionLocalOf builds from NullProvider0, whose i() returns null.
 */
package app.ui;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class CompositionDefaults {
    public static final ProvidableCompositionLocal LocalDefaultHolder =
            CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), DefaultProvider.NullProvider0);
}
