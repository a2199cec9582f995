package offsets;

/** Adapter for kotlin.jvm.functions.Function1 (int -> TextSpan) as the selection code calls it: rangeAt = invoke. */
public interface RangeLookup {
    Object rangeAt(int offset);
}
