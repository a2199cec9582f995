package paint;

import androidx.compose.ui.graphics.Shape;

/** Adapter for androidx.compose.ui.graphics.Shape under a readable name: holds the real one. */
public final class ClipShape {
    public final Shape real;

    public ClipShape(Shape real) {
        this.real = real;
    }
}
