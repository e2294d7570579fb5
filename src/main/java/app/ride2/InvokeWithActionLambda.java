/*
 * Suspend lambda that builds an Action around the share view model and passes it to a
 * caller-supplied function, so the caller can run its work against that view model inside a
 * coroutine.
 */
package app.ride2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class InvokeWithActionLambda extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public final Function1 action;
    public final ShareViewModel viewModel;

    public InvokeWithActionLambda(Function1 function1, ShareViewModel shareViewModel, Continuation continuation) {
        super(2, continuation);
        action = function1;
        viewModel = shareViewModel;
    }

    @Override // app.coroutine.ContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new InvokeWithActionLambda(action, viewModel, continuation);
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        // The first argument is cast to CoroutineScope but is not used afterwards. The body runs
        // at once with Unit.
        return ((InvokeWithActionLambda) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.coroutine.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Each run makes a new Action from the view model and the value 0, then hands it to the
        // stored function.
        Action ctx = new Action(viewModel, 0);
        action.invoke(ctx);
        return Unit.INSTANCE;
    }
}
