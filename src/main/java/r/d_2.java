package r;

/** Adapter for Arrangement: holds the real arrangement object (b_2, c_2 and g_2 are its kinds). */
public class d_2 {
    public final Object real;

    public d_2(Object real) {
        this.real = real;
    }
}
