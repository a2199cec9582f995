package textutil;

import kotlin.text.StringsKt;

/** Adapter for kotlin.text.StringsKt: endIndex = getLastIndex. */
public final class TextUtilsKt {
    private TextUtilsKt() {}

    public static int endIndex(CharSequence text) {
        return StringsKt.getLastIndex(text);
    }
}
