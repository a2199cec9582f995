package o;

/** Adapter for a foundation default (guess: LocalIndication's DefaultDebugIndication object); a = the instance. */
public final class k0_2 {
    public static final Object a = z.j0_2.instance("androidx.compose.foundation.DefaultDebugIndication");

    private k0_2() {}
}
