package app.dialog;

import Ad.x_2;

import Ed.f_2;

import Gd.i_2;

import I5.a_2;

import Nd.c_2;

public final class SetLoadingTrueLambda extends i_2 implements c_2 {
    public final CancelReservationViewModel viewModel;

    public SetLoadingTrueLambda(final CancelReservationViewModel viewModel, final f_2 continuation) {
        this.viewModel = viewModel;
        super(1, continuation);
    }

    @Override
    public final f_2 create(final f_2 continuation) {
        return new SetLoadingTrueLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(final Object o) {
        final x_2 instance = x_2.a;
        ((SetLoadingTrueLambda)this.create((f_2)o)).invokeSuspend(instance);
        x_2 unit = instance;
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        a_2.A(o);
        final Boolean value = true;
        // The loading flow turns true; ClearLoadingErrorLambda is the one that sets it back to
        // false.
        this.viewModel.loading.k(value);
        return x_2.a;
    }
}
