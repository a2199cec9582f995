package r;

/** Adapter for Arrangement.Vertical: holds the real one. */
public final class b_2 extends d_2 {
    public b_2(Object real) {
        super(real);
    }
}
