package runtime;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** Adapter for ProvidableCompositionLocal under a readable name: holds the real one. */
public final class LocalKey {
    public final ProvidableCompositionLocal<?> real;

    public LocalKey(ProvidableCompositionLocal<?> real) {
        this.real = real;
    }
}
