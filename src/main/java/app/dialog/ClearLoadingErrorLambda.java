package app.dialog;

import Ed.f_2;

import Gd.i_2;

import I5.a_2;

import Nd.e_2;

public final class ClearLoadingErrorLambda extends i_2 implements e_2 {
    public final CancelReservationViewModel viewModel;

    public ClearLoadingErrorLambda(final CancelReservationViewModel viewModel, final f_2 continuation) {
        this.viewModel = viewModel;
        super(2, continuation);
    }

    @Override
    public final f_2 create(final Object o, final f_2 continuation) {
        return new ClearLoadingErrorLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((ClearLoadingErrorLambda)this.create((Throwable)o, (f_2)o2)).invokeSuspend(Ad.x_2.a);
        Boolean b = false;
        return b;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        a_2.A(o);
        final Boolean value = false;
        this.viewModel.loading.k(value);
        return value;
    }
}
