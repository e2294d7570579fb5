/*
 * Suspend step that turns the cancel dialog's loading flag back off. CancelReservationViewModel
 * passes it as the last callback to BookingDialogs.launch.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import Gd.i_2;

import I5.a_2;

import kotlin.jvm.functions.Function2;

public final class ClearLoadingErrorLambda extends i_2 implements Function2<Object, Object, Object> {
    public final CancelReservationViewModel viewModel;

    public ClearLoadingErrorLambda(final CancelReservationViewModel viewModel, final Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new ClearLoadingErrorLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((ClearLoadingErrorLambda)this.create((Throwable)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
        Boolean b = false;
        return b;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        a_2.A(o);
        final Boolean value = false;
        // Writes false into the shared flag that getIsLoading exposes to the dialog.
        this.viewModel.loading.k(value);
        return value;
    }
}
