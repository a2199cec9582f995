package frames;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * The continuation a block runs under when it is called in place with another context: it reports
 * that context and hands every resumption to the caller's continuation.
 */
public final class UndispatchedCoroutine implements Continuation<Object> {
    private final Continuation<Object> uCont;
    private final CoroutineContext context;

    @SuppressWarnings("unchecked")
    public UndispatchedCoroutine(Continuation<?> uCont, CoroutineContext context) {
        this.uCont = (Continuation<Object>) uCont;
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        uCont.resumeWith(result);
    }
}
