package runtime;

import androidx.compose.runtime.LaunchedEffectImpl;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** Adapter for the runtime's LaunchedEffectImpl: every RememberObserver call goes to a real one. */
public final class LaunchedEffectHolder extends EffectObserver {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public LaunchedEffectHolder(CoroutineContext parentContext, Function2 task) {
        super(new LaunchedEffectImpl(parentContext, task));
    }
}
