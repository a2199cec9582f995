/*
 * A coroutine body that appends a fixed suffix to the view model's text state. create makes a
 * fresh instance bound to a new continuation. invoke builds one through create and runs its body
 * at once; there is no suspension point.
 */
package app.audio2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AppendTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final MainScreenViewModel viewModel;
    public final String suffix;

    public AppendTextCoroutine(MainScreenViewModel vm, String suffix, Continuation continuation)
    {
        // The arity 2 matches Function2, whose two arguments are the scope and the continuation.
        super(2, continuation);
        this.viewModel = vm;
        this.suffix = suffix;
    }

    @Override
    public final Object invoke(Object object, Object object2)
    {
        AppendTextCoroutine vm = (AppendTextCoroutine)create((CoroutineScope)object, (Continuation)object2);
        Unit u = Unit.INSTANCE;
        // The body finishes in a single call, so invoke can return Unit straight away.
        vm.invokeSuspend(u);
        return u;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation)
    {
        return new AppendTextCoroutine(viewModel, suffix, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        // If the resumed value carries a failure, it is rethrown here, before any state is read or
        // changed.
        ResultKt.throwOnFailure(obj);
        String existingText = (String) viewModel.logText.getValue();
        String msg = suffix;
        // Example: text "Hi" with suffix "!" becomes "Hi!", which then replaces the state value.
        String resultText = existingText + msg;
        viewModel.logText.setValue(resultText);
        return Unit.INSTANCE;
    }
}
