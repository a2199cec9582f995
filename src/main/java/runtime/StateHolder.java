package runtime;

import androidx.compose.runtime.State;

/** Adapter for State under a readable name: holds the real one; getValue hands on. */
public class StateHolder {
    public final State<?> real;

    public StateHolder(State<?> real) {
        this.real = real;
    }

    public Object getValue() {
        return real.getValue();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StateHolder && ((StateHolder) other).real == real;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(real);
    }
}
