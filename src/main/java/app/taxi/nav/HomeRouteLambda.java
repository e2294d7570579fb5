/*
 * Suspend lambda invoked with a CoroutineScope. create binds the scope to a new instance, and
 * invokeSuspend hands ResetSlideFlagLambda to CoroutineLauncher.launch in that scope. It then
 * returns Unit at once, so the flag reset is not run inline and nothing waits for it.
 */
package app.taxi.nav;

import app.coroutine.ArityContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import app.support2.CoroutineLauncher;

public final class HomeRouteLambda extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public Object scope;
    public final TaxiMapViewModel taxiViewModel;

    public HomeRouteLambda(TaxiMapViewModel MapViewModel, Continuation continuation) {
        super(2, continuation);
        this.taxiViewModel = MapViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        HomeRouteLambda lambda = new HomeRouteLambda(this.taxiViewModel, continuation);
        lambda.scope = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HomeRouteLambda)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // This is the scope stored by create. The cast is needed because the field is typed
        // Object, and it ties the launch below to the scope passed to invoke.
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        CoroutineLauncher.launch(coroutineScope, null, 0, new ResetSlideFlagLambda(this.taxiViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
