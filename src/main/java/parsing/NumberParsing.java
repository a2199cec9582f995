package parsing;

import kotlin.text.StringsKt;

/** Adapter for the shrunk kotlin.text.StringsKt number parsing. */
public final class NumberParsing {
    private NumberParsing() {}

    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
