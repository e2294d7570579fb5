/*
 * One-argument suspend callback, taking only its Continuation, that sets the view model's loading
 * flag to true through setLoading and returns Unit. create builds a fresh instance for the same
 * view model, and invoke runs it at once.
 */
package app.rental.booking;

import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class ShowLoadingOnStart extends ArityContinuationImpl implements Function1<Object, Object> {
    public final RentCalendarViewModel viewModel;

    public ShowLoadingOnStart(RentCalendarViewModel viewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = viewModel;
    }

    @Override  // app.coroutine.ArityContinuationImpl
    public final Continuation create(Continuation $completion) {
        return new ShowLoadingOnStart(this.viewModel, $completion);
    }

    @Override  // app.functions.Function1
    public final Object invoke(Object p1) {
        return ((ShowLoadingOnStart)this.create(((Continuation)p1))).invokeSuspend(Unit.INSTANCE);
    }

    @Override  // app.coroutine.ArityContinuationImpl
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // ResetLoadingOnCancel and ResetLoadingOnError set this same flag back to false.
        RentCalendarViewModel.setLoading(this.viewModel, true);
        return Unit.INSTANCE;
    }
}
