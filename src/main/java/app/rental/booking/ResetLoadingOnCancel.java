/*
 * Two-argument suspend callback, given a Throwable, that turns the view model's loading flag off
 * through setLoading. create ignores the Throwable and binds a new instance to the same view
 * model, and invoke runs it immediately.
 */
package app.rental.booking;

import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class ResetLoadingOnCancel extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public final RentCalendarViewModel viewModel;

    public ResetLoadingOnCancel(RentCalendarViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override  // app.coroutine.ArityContinuationImpl
    public final Continuation create(Object value, Continuation $completion) {
        return new ResetLoadingOnCancel(this.viewModel, $completion);
    }

    @Override  // app.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        ((ResetLoadingOnCancel)this.create(((Throwable)p1), ((Continuation)p2))).invokeSuspend(Unit.INSTANCE);
        // The value from invokeSuspend is discarded and FALSE is returned here; invokeSuspend also
        // yields FALSE, so the answer is FALSE either way once setLoading returns.
        return Boolean.FALSE;
    }

    @Override  // app.coroutine.ArityContinuationImpl
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // Clears the flag that ShowLoadingOnStart and ShowLoadingOnSubmit set to true.
        RentCalendarViewModel.setLoading(this.viewModel, false);
        return Boolean.FALSE;
    }
}
