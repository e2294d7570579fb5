package app.dialog;

import Ad.x_2;

import Ed.f_2;

import Gd.i_2;

import I5.a_2;

import Nd.e_2;

import app.ride2.EmptyValue;

import tormevan.rider.data.vehicle.CancelVehicleReservationResponse;

public final class NavigateHomeLambda extends i_2 implements e_2 {
    public final CancelReservationViewModel viewModel;

    public NavigateHomeLambda(final CancelReservationViewModel viewModel, final f_2 continuation) {
        this.viewModel = viewModel;
        super(2, continuation);
    }

    @Override
    public final f_2 create(final Object o, final f_2 continuation) {
        return new NavigateHomeLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final x_2 instance = x_2.a;
        ((NavigateHomeLambda)this.create((CancelVehicleReservationResponse)o, (f_2)o2)).invokeSuspend(instance);
        x_2 unit = instance;
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        a_2.A(o);
        final CancelReservationViewModel viewModel = this.viewModel;
        // The result is set on the home route before navigating, so home gets it when the stack
        // pops back.
        viewModel.navController.setResult(EmptyValue.INSTANCE, "ReservationCanceledResult", "homeRoute");
        viewModel.navigateToCancelRoute();
        return x_2.a;
    }
}
