/*
 * Wraps a ContentDrawScope as a canvas.CanvasScope: unwrap returns the held scope, and
 * drawContents asks it to draw the node's own content.
 */
package ui.node;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

/** Adapter for the node's ContentDrawScope (LayoutNodeDrawScope): drawContents = drawContent(). */
public final class NodeDrawScope implements canvas.CanvasScope {
    private final ContentDrawScope real;

    public NodeDrawScope(ContentDrawScope real) {
        this.real = real;
    }

    /**
     * Returns the very object given to the constructor.
     */
    @Override
    public ContentDrawScope unwrap() {
        return real;
    }

    public void drawContents() {
        real.drawContent();
    }
}
