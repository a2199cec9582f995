package canvas;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

/** Adapter for ContentDrawScope under a readable name: a view of the real scope (ui.node.NodeDrawScope). */
public interface CanvasScope {
    ContentDrawScope unwrap();
}
