package runtime;

import androidx.compose.runtime.State;

/** Adapter for State under the readable name RangeSlider uses (a StateHolder). */
public final class ObservedValue extends StateHolder {
    public ObservedValue(State<?> real) {
        super(real);
    }
}
