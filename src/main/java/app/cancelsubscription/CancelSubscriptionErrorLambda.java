/*
 * Coroutine block that takes a Throwable and writes false to the view model's canceling flag.
 * invoke builds a fresh instance through create and runs its body at once.
 */
package app.cancelsubscription;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class CancelSubscriptionErrorLambda extends ArityContinuationImpl implements Function2<Object, Object, Object> {

    public final CancelSubscriptionViewModel viewModel;

    public CancelSubscriptionErrorLambda(CancelSubscriptionViewModel cancelSubscriptionViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = cancelSubscriptionViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The throwable is cast here but not kept. Only the view model and the continuation carry
        // into the new instance.
        return ((CancelSubscriptionErrorLambda) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CancelSubscriptionErrorLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.viewModel.cancelingState.setValue(Boolean.FALSE);
        // Returns FALSE rather than Unit, so whoever invokes this block gets false back as its
        // result.
        return Boolean.FALSE;
    }
}
