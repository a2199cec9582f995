package z0;

import androidx.compose.ui.layout.MeasurePolicy;

/** Adapter for MeasurePolicy: holds the real one; u7.q_2.y hands the real one to the node. */
public final class w_2 {
    public final MeasurePolicy real;

    public w_2(MeasurePolicy real) {
        this.real = real;
    }
}
