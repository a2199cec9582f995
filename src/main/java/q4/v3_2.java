package q4;

import kotlin.jvm.internal.Intrinsics;

/** Adapter for the shrunk kotlin.jvm.internal.Intrinsics: each member hands on to the real one. */
public final class v3_2 {
    private v3_2() {}

    /** areEqual */
    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** checkNotNull */
    public static void e(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** checkNotNullExpressionValue */
    public static void g(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter */
    public static void h(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
