package androidx.compose.material3;

import java.lang.reflect.Field;

import androidx.compose.runtime.MutableState;

/**
 * Adapter for material3 SliderPositions: holds the real one; a() = getActiveRange(), b =
 * its tickFractions state (the real tickFractions$delegate).
 */
public final class g1_2 {
    public final SliderPositions real;
    public final MutableState b;

    public g1_2(SliderPositions real) {
        this.real = real;
        try {
            Field field = SliderPositions.class.getDeclaredField("tickFractions$delegate");
            field.setAccessible(true);
            this.b = (MutableState) field.get(real);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public b7.a_2 a() {
        return new b7.a_2(real.getActiveRange());
    }
}
