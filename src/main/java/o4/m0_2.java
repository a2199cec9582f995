package o4;

/** Adapter for the shrunk kotlin.ranges.RangesKt: b = coerceIn(float, float, float). */
public final class m0_2 {
    private m0_2() {}

    public static float b(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
