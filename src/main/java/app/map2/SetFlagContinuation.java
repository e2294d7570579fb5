/*
 * Coroutine body that takes only its continuation: each run sets the view model's loading flag to
 * true and returns at once. create copies the captured view model into a fresh instance for every
 * run.
 */
package app.map2;

import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class SetFlagContinuation extends ArityContinuationImpl implements Function1<Object, Object> {
    public final RideHistoryDetailsViewModel viewModel;

    public SetFlagContinuation(RideHistoryDetailsViewModel rideHistoryDetailsViewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = rideHistoryDetailsViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new SetFlagContinuation(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((SetFlagContinuation) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Sets true only; nothing in this body clears the flag.
        viewModel.getLoading().setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
