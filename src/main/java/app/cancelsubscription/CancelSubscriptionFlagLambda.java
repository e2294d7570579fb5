/*
 * One-argument coroutine block that sets the shared view model's canceling flag to true. invoke
 * takes only a continuation, builds a fresh instance and runs its body straight away.
 */
package app.cancelsubscription;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function1;

import kotlin.ResultKt;

public final class CancelSubscriptionFlagLambda extends ArityContinuationImpl implements Function1<Object, Object> {

    public final CancelSubscriptionViewModel viewModel;

    public CancelSubscriptionFlagLambda(CancelSubscriptionViewModel cancelSubscriptionViewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = cancelSubscriptionViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        return new CancelSubscriptionFlagLambda(this.viewModel, (Continuation) obj).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new CancelSubscriptionFlagLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // CancelSubscriptionErrorLambda writes false to this same flow, and whichever of the two
        // writes last decides the flag's value.
        this.viewModel.cancelingState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
