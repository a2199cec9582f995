/*
 * The platform Typeface style for a Compose font weight and style, from Compose UI text's
 * AndroidFontUtils (getAndroidTypefaceStyle, whose JVM name Java cannot spell).
 */
package helpers;

import androidx.compose.ui.text.font.AndroidFontUtils_androidKt;
import androidx.compose.ui.text.font.FontWeight;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class TypefaceStyles {
    private static final MethodHandle STYLE;

    static {
        try {
            STYLE = MethodHandles.publicLookup().findStatic(AndroidFontUtils_androidKt.class, "getAndroidTypefaceStyle-FO1MlWM",
                    MethodType.methodType(int.class, FontWeight.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private TypefaceStyles() {
    }

    public static int resolveStyle(FontWeight weight, int style) {
        try {
            return (int) STYLE.invokeExact(weight, style);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
