/*
 * A node coordinator as LayoutPassAction and LayoutListener see it: runPass runs one pass over
 * node (the next modifier node of the owner's kind, or null) with the stored position, result and
 * flags.
 */
package ui.node;

import androidx.compose.ui.Modifier;

public interface ModelChecksum {
    void runPass(Modifier.Node node, NodeOwner owner, long position, LayoutPassResult result, boolean isTouchEvent, boolean isInLayer);
}
