/*
 * Holds a q0_2 that j9.j builds from NullProvider0, whose i() returns null.
 */
package app.ui;

import q4.j9;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class CompositionDefaults {
    public static final ProvidableCompositionLocal LocalDefaultHolder =
            j9.j(DefaultProvider.NullProvider0);
}
