/*
 * Holds a q0_2 that j9.j builds from NullProvider0, whose i() returns null.
 */
package app.ui;

import q4.j9;

import z.q0_2;

public abstract class CompositionDefaults {
    public static final q0_2 LocalDefaultHolder =
            j9.j(DefaultProvider.NullProvider0);
}
