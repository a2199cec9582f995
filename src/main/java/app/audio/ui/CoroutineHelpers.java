package app.audio.ui;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.internal.ContextScope;

/** Adapter for the shrunk coroutine helpers: scopeOf = CoroutineScopeKt.CoroutineScope(context). */
public final class CoroutineHelpers {
    private CoroutineHelpers() {}

    public static ContextScope scopeOf(CoroutineContext context) {
        return (ContextScope) CoroutineScopeKt.CoroutineScope(context);
    }
}
