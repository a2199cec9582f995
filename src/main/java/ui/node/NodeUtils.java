/*
 * Shares one Head instance as a sentinel whose kind mask has every bit set, and grades how closely
 * two modifier elements match.
 */
package ui.node;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sentinel head node and comparison of [modifier.ModifierElement] values.
 */
public abstract class NodeUtils {

    public static final Head head = new Head();

    static {
        // the sentinel head carries every kind bit
        head.setAggregateChildKindSet$ui_release(-1);
    }

    /**
     * Returns 2 when both elements are equal, 1 when they share a class, else 0.
     */
    public static final int compareNodes(androidx.compose.ui.Modifier.Element prev, androidx.compose.ui.Modifier.Element next) {
        Intrinsics.checkNotNullParameter(prev, "prev");
        Intrinsics.checkNotNullParameter(next, "next");

        if (Intrinsics.areEqual(prev, next)) {
            return 2;
        }

        // The runtime classes must match exactly, so a subclass of the other element's class
        // counts as different and yields 0.
        boolean sameClass = prev.getClass() == next.getClass();

        return sameClass ? 1 : 0;
    }

}
