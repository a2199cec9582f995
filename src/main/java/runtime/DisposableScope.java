package runtime;

import androidx.compose.runtime.DisposableEffectScope;

/** Adapter for the runtime's shared DisposableEffectScope (InternalDisposableEffectScope): holds a real one. */
public final class DisposableScope {
    public final DisposableEffectScope scope = new DisposableEffectScope();
}
