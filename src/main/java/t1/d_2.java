package t1;

/** Adapter for androidx.compose.ui.unit.Dp as a boxed value: a = the value in dp. */
public final class d_2 {
    public final float a;

    public d_2(float value) {
        this.a = value;
    }
}
