package o4;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.s1_2;
import androidx.compose.runtime.Composer;

/** Adapter for MaterialTheme: b = typography, a = colour scheme (its b() = the error colour). */
public final class y_2 {
    private y_2() {}

    public static s1_2 b(Composer composer) {
        return s1_2.of(MaterialTheme.INSTANCE.getTypography(composer, 0));
    }

    public static Colors a(Composer composer) {
        return new Colors(MaterialTheme.INSTANCE.getColorScheme(composer, 0));
    }

}
