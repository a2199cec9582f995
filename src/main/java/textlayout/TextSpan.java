/*
 * Holds a packed TextRange and reads its end and reversed flag through static method handles,
 * since those accessors carry hash-suffixed JVM names. The handles and EMPTY are resolved once, at
 * class load. Any failure there, including from calling the zero getter, stops the class from
 * loading with ExceptionInInitializerError.
 */
package textlayout;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import androidx.compose.ui.text.TextRange;

/**
 * Adapter for androidx.compose.ui.text.TextRange as a boxed value: packed = the packed range; EMPTY =
 * TextRange.Zero, end = getEnd-impl, isReversed = getReversed-impl (through MethodHandles).
 */
public final class TextSpan {
    private static final MethodHandle END;
    private static final MethodHandle REVERSED;
    /**
     * The packed value of TextRange.Zero, read by invoking the companion's getter during static
     * initialization.
     */
    public static final long EMPTY;

    static {
        try {
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            END = lookup.findStatic(TextRange.class, "getEnd-impl", MethodType.methodType(int.class, long.class));
            REVERSED = lookup.findStatic(TextRange.class, "getReversed-impl", MethodType.methodType(boolean.class, long.class));
            EMPTY = (long) lookup.findVirtual(TextRange.Companion.class, "getZero-d9O1mEE", MethodType.methodType(long.class))
                    .invokeExact(TextRange.Companion);
        } catch (Throwable t) {
            throw new ExceptionInInitializerError(t);
        }
    }

    public final long packed;

    /**
     * Stores the value as given, with no check that it came from a TextRange.
     */
    public TextSpan(long packed) {
        this.packed = packed;
    }

    /**
     * Takes the packed long, not a TextSpan, so pass span.packed; any throwable from the handle is
     * wrapped in IllegalStateException.
     */
    public static int end(long range) {
        try {
            return (int) END.invokeExact(range);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    /**
     * True when the range's start lies after its end, as TextRange's reversed getter reports.
     */
    public static boolean isReversed(long range) {
        try {
            return (boolean) REVERSED.invokeExact(range);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
