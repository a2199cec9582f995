package app.shape;

import androidx.compose.ui.Alignment;

/** Adapter for Alignment.Companion getters used by column policies. */
public final class Alignments {
    private Alignments() {}

    public static final Alignment.Horizontal columnAlignment = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal itemAlignment = Alignment.Companion.getStart();
}
