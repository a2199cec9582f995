package e7;

import kotlin.text.StringsKt;

/** Adapter for the shrunk kotlin.text.StringsKt. */
public final class k_2 {
    private k_2() {}

    /** isBlank */
    public static boolean p(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** substringBeforeLast(text, '.', missingDelimiterValue) */
    public static String B(String text, String missingDelimiterValue) {
        return StringsKt.substringBeforeLast(text, '.', missingDelimiterValue);
    }
}
