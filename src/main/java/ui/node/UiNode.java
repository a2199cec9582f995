package ui.node;

import androidx.compose.ui.node.ComposeUiNode;

/** Adapter for the shrunk ComposeUiNode: Companion is the real ComposeUiNode.Companion. */
public final class UiNode {
    private UiNode() {}

    public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;
}
