package androidx.compose.material3;

import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.runtime.Composer;

/** Adapter for material3 ShapesKt: a(token, composer) = the theme's shape for the token. */
public final class g0_2 {
    private g0_2() {}

    public static paint.ClipShape a(ShapeKeyTokens token, Composer composer) {
        return new paint.ClipShape(ShapesKt.getValue(token, composer, 0));
    }
}
