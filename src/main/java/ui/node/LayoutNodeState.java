/*
 * Holds one state object created with a null initial value; the layoutNode argument is only
 * null-checked and never kept.
 */
package ui.node;

import runtime.IntrinsicChecks;

import shared.StateFactory;

public final class LayoutNodeState {
    public final state.StateHolder state;

    public LayoutNodeState(LayoutNode layoutNode) {
        IntrinsicChecks.checkParameterNotNull(layoutNode, "layoutNode");
        this.state = StateFactory.createState(null);
    }
}
