/*
 * First step of the cancel flow, passed to BookingDialogs.launch ahead of the request: it switches
 * the view model's loading flag on.
 */
package app.dialog;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import Gd.i_2;

import I5.a_2;

import kotlin.jvm.functions.Function1;

public final class SetLoadingTrueLambda extends i_2 implements Function1<Object, Object> {
    public final CancelReservationViewModel viewModel;

    public SetLoadingTrueLambda(final CancelReservationViewModel viewModel, final Continuation continuation) {
        super(1, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(final Continuation continuation) {
        return new SetLoadingTrueLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(final Object o) {
        final Unit instance = Unit.INSTANCE;
        ((SetLoadingTrueLambda)this.create((Continuation)o)).invokeSuspend(instance);
        Unit unit = instance;
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        a_2.A(o);
        final Boolean value = true;
        // The dialog reads this through getIsLoading, and ClearLoadingErrorLambda later sets it
        // back to false.
        this.viewModel.loading.k(value);
        return Unit.INSTANCE;
    }
}
