package app.audio.ui;

import kotlin.ranges.RangesKt;

/** Adapter for kotlin.ranges.RangesKt: clamp = coerceIn(int, int, int). */
public final class Ranges {
    private Ranges() {}

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
