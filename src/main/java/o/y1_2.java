package o;

import java.lang.reflect.Constructor;

import androidx.compose.foundation.OverscrollConfiguration;
import androidx.compose.foundation.layout.PaddingValues;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Adapter for a foundation value built anew per call (guess: OverscrollConfiguration() with its
 * defaults, LocalOverscrollConfiguration's default); real = the built configuration.
 */
public final class y1_2 {
    public final OverscrollConfiguration real;

    public y1_2() {
        try {
            Constructor<OverscrollConfiguration> constructor = OverscrollConfiguration.class.getDeclaredConstructor(
                    long.class, PaddingValues.class, int.class, DefaultConstructorMarker.class);
            real = constructor.newInstance(0L, null, 3, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
