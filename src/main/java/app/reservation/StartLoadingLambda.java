/*
 * Suspend lambda taking only a continuation that passes true to the reservation view model's
 * loadingState, the counterpart of the false passed by the error and sharing handlers.
 */
package app.reservation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class StartLoadingLambda extends SuspendLambda implements Function1<Object, Object> {
    public final ReservationViewModel viewModel;

    public StartLoadingLambda(ReservationViewModel reservationViewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = reservationViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Continuation continuation) {
        return new StartLoadingLambda(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each call builds a fresh copy bound to the given continuation and runs its body at once,
        // so invoke returns Unit without suspending.
        StartLoadingLambda startLoadingLambda = (StartLoadingLambda) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        startLoadingLambda.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        I5.a_2.A(obj);
        this.viewModel.loadingState.k(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
