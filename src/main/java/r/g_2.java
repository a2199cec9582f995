package r;

/** Adapter for Arrangement.SpacedAligned (spacedBy): holds the real one. */
public final class g_2 extends d_2 {
    public g_2(Object real) {
        super(real);
    }
}
