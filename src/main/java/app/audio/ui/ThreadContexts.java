/*
 * Java entry points to the kotlinx.coroutines thread-context hooks: update installs the context's
 * thread-local values on the current thread and returns the previous state, which restore must
 * later be given on that same thread.
 */
package app.audio.ui;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;

/** Adapter for kotlinx.coroutines.internal.ThreadContextKt. */
public final class ThreadContexts {
    private ThreadContexts() {}

    /** update = updateThreadContext */
    public static Object update(CoroutineContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    /** restore = restoreThreadContext */
    public static void restore(CoroutineContext context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context, oldState);
    }
}
