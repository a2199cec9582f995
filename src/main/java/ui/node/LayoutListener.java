/*
 * Attachment callback for nodes; onFrame is optional and defaults to nothing.
 */
package ui.node;

public interface LayoutListener extends NodeHandle {
    void onNodeAttached(ModelChecksum node);

    default void onFrame(long frameTime) {}
}
