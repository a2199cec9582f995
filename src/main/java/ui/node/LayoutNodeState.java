/*
 * Holds one state object created with a null initial value; the layoutNode argument is only
 * null-checked and never kept.
 */
package ui.node;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutNodeState {
    public final MutableState state;

    public LayoutNodeState(LayoutNode layoutNode) {
        Intrinsics.checkNotNullParameter(layoutNode, "layoutNode");
        this.state = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }
}
