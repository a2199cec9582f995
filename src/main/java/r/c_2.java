package r;

/** Adapter for Arrangement.HorizontalOrVertical (SpaceBetween): holds the real one. */
public final class c_2 extends d_2 {
    public c_2(Object real) {
        super(real);
    }
}
