package ui.node;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import kotlin.Unit;

/**
 * Adapter for androidx.compose.ui.node.LayoutNode: a view of a real node. (virtual, 2) and
 * (false, 3) are the constructor calls with a defaulted semantics id (LayoutNode(true, id) and
 * LayoutNode()). v = ignoreRemeasureRequests while E() = removeAll$ui_release() runs.
 */
public final class c0_2 {
    public final LayoutNode real;
    public boolean v;

    public c0_2(LayoutNode real) {
        this.real = real;
    }

    public c0_2(boolean isVirtual, int defaults) {
        this(new LayoutNode(isVirtual, SemanticsModifierKt.generateSemanticsId()));
    }

    public void E() {
        if (v) {
            real.ignoreRemeasureRequests$ui_release(() -> {
                real.removeAll$ui_release();
                return Unit.INSTANCE;
            });
        } else {
            real.removeAll$ui_release();
        }
    }
}
