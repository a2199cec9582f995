package q6;

import kotlin.coroutines.Continuation;

/**
 * Adapter for kotlin.coroutines.jvm.internal.SuspendLambda, whose create was renamed c
 * and invokeSuspend h: the real coroutine machinery calls the real names, which hand on to them.
 */
public abstract class h_2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    protected h_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract Continuation c(Object value, Continuation completion);

    public abstract Object h(Object result);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return c(value, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return h(result);
    }
}
