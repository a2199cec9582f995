package androidx.compose.ui.graphics;

/** Adapter for the shrunk ColorKt: b(argb) = Color(long), the packed colour. */
public final class a_2 {
    private a_2() {}

    public static long b(long argb) {
        return ColorKt.Color(argb);
    }
}
