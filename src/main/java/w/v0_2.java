/*
 * Reads the private static DefaultTextSelectionColors field of TextSelectionColorsKt once, at
 * class initialization, and publishes its value as b.
 */
package w;

import java.lang.reflect.Field;

import androidx.compose.foundation.text.selection.TextSelectionColorsKt;

/** Adapter for a text-selection default (guess: DefaultTextSelectionColors); b = the instance. */
public final class v0_2 {
    public static final Object b;

    static {
        try {
            Field field = TextSelectionColorsKt.class.getDeclaredField("DefaultTextSelectionColors");
            field.setAccessible(true);
            b = field.get(null);
        } catch (ReflectiveOperationException e) {
            // Any lookup failure makes the class itself fail to initialize.
            throw new ExceptionInInitializerError(e);
        }
    }

    private v0_2() {}
}
