/*
 * Success step of the cancel flow. It posts a result for the home route and then closes the
 * dialog.
 */
package app.dialog;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import Gd.i_2;

import I5.a_2;

import kotlin.jvm.functions.Function2;

import app.ride2.EmptyValue;

import tormevan.app.data.vehicle.CancelVehicleReservationResponse;

public final class NavigateHomeLambda extends i_2 implements Function2<Object, Object, Object> {
    public final CancelReservationViewModel viewModel;

    public NavigateHomeLambda(final CancelReservationViewModel viewModel, final Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new NavigateHomeLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Unit instance = Unit.INSTANCE;
        ((NavigateHomeLambda)this.create((CancelVehicleReservationResponse)o, (Continuation)o2)).invokeSuspend(instance);
        Unit unit = instance;
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        a_2.A(o);
        final CancelReservationViewModel viewModel = this.viewModel;
        // The result, EmptyValue under "ReservationCanceledResult", is set for "homeRoute" before
        // the dialog's route is popped.
        viewModel.navController.setResult(EmptyValue.INSTANCE, "ReservationCanceledResult", "homeRoute");
        viewModel.navigateToCancelRoute();
        return Unit.INSTANCE;
    }
}
