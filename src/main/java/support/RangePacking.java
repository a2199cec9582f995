package support;

import androidx.compose.ui.text.TextRangeKt;

/** Adapter for androidx.compose.ui.text.TextRangeKt: pack(start, end) = TextRange(start, end) packed. */
public final class RangePacking {
    private RangePacking() {}

    public static long pack(int start, int end) {
        return TextRangeKt.TextRange(start, end);
    }
}
