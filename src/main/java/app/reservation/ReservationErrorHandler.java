/*
 * Error handler for the reservation flow: when invoked with a Throwable it passes false to the
 * view model's loadingState. The throwable is only cast and then dropped by create, so every error
 * is handled the same way.
 */
package app.reservation;

import app.flows.d1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ReservationErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReservationViewModel viewModel;

    public ReservationErrorHandler(ReservationViewModel reservationViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = reservationViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReservationErrorHandler(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the other lambdas here, invoke returns whatever invokeSuspend returns, which is
        // Boolean.FALSE, not Unit.
        return ((ReservationErrorHandler) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        I5.a_2.A(obj);
        d1_2 mutableStateFlow = this.viewModel.loadingState;
        Boolean loading = Boolean.FALSE;
        mutableStateFlow.k(loading);
        return loading;
    }
}
