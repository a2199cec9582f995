package b7;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

/**
 * Adapter for kotlin.ranges.ClosedFloatRange: holds the real range (start..end =
 * RangesKt.rangeTo); a() = getEndInclusive(), b() = getStart().
 */
public final class a_2 {
    public final ClosedFloatingPointRange<Float> real;

    public a_2(float start, float endInclusive) {
        this(RangesKt.rangeTo(start, endInclusive));
    }

    public a_2(ClosedFloatingPointRange<Float> real) {
        this.real = real;
    }

    public Float a() {
        return real.getEndInclusive();
    }

    public Float b() {
        return real.getStart();
    }
}
