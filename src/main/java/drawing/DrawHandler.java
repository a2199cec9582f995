package drawing;

import androidx.compose.foundation.IndicationInstance;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

/** Adapter for foundation's IndicationInstance, whose drawIndication was renamed dismiss (over a CanvasScope view). */
public interface DrawHandler extends IndicationInstance {
    void dismiss(canvas.CanvasScope scope);

    @Override
    default void drawIndication(ContentDrawScope scope) {
        dismiss(new ui.node.NodeDrawScope(scope));
    }
}
