package runtime;

import androidx.compose.runtime.LaunchedEffectImpl;
import androidx.compose.runtime.RememberObserver;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** Adapter for the runtime's LaunchedEffectImpl: every RememberObserver call goes to a real one. */
public final class LaunchedEffectHolder implements RememberObserver {
    private final LaunchedEffectImpl real;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public LaunchedEffectHolder(CoroutineContext parentContext, Function2 task) {
        real = new LaunchedEffectImpl(parentContext, task);
    }

    @Override
    public void onRemembered() {
        real.onRemembered();
    }

    @Override
    public void onForgotten() {
        real.onForgotten();
    }

    @Override
    public void onAbandoned() {
        real.onAbandoned();
    }
}
