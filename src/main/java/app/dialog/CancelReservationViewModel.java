/*
 * Backs the reservation-cancel dialog. It rebuilds its arguments from the saved-state entry, holds
 * a Boolean loading flag that readers see read-only, and routes confirm and every dismiss action
 * through navigation. The constructor URL-decodes the "argumentPlaceholder" value as UTF-8, turns
 * it into CancelReservationArgs through an adapter for that class, and then starts a TimeoutWaiter
 * run. Confirming hands four steps to BookingDialogs.launch, and both the success step and the
 * dismiss paths end in navigateToCancelRoute.
 */
package app.dialog;

import R6.W5_2;

import Yd.E_2;

import app.data.remote.VehicleRepository;
import app.dialog.TimeoutWaiter;
import app.flow5.BookingDialogs;
import app.navigation2.NavigationHost;
import app.navigation2.PopBackStackUpTo;
import app.resources.PaymentRepository;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.flows.K0_2;
import app.flows.Q0_2;
import app.flows.d1_2;

import ka.B_2;

import o6.d_2;

import java.net.URLDecoder;

import tormevan.app.ui.screens.reservationcancel.CancelReservationArgs;

public final class CancelReservationViewModel extends ViewModel {
    public final CancelReservationArgs args;
    public final BookingDialogs eventTracker;
    /**
     * loading is the writable flag the step lambdas set, and loadingState wraps it for readers.
     */
    public final d1_2 loading;

    public final K0_2 loadingState;
    public final NavigationHost navController;
    public final PaymentRepository repository;
    public final VehicleRepository preferences;

    public CancelReservationViewModel(final SavedStateHandle savedStateHandle, final PaymentRepository repository, final NavigationHost navController, final BookingDialogs eventTracker, final VehicleRepository preferences) {
        try {
            this.repository = repository;
            this.navController = navController;
            this.eventTracker = eventTracker;
            this.preferences = preferences;
            final B_2 jsonAdapterFactory = new B_2(new d_2(2));
            final String s = (String)savedStateHandle.get("argumentPlaceholder");
            // A missing entry aborts construction with a plain Throwable, which the catch below
            // passes on unchanged.
            if (s == null) {
                throw new Throwable("argumentPlaceholder not set");
            }
            // The stored value is URL-encoded, so "%7B" reaches the adapter as "{".
            final String decode = URLDecoder.decode(s, "utf-8");
            this.args = (CancelReservationArgs)jsonAdapterFactory.a(CancelReservationArgs.class).a(decode);
            // The flag starts at false, so no loading shows until a confirm.
            this.loading = Q0_2.c(Boolean.FALSE);
            this.loadingState = new K0_2(this.loading);
            // Launched last, after every field is assigned, so TimeoutWaiter never sees a
            // half-built view model.
            W5_2.i(E_2.Z1(this), null, 0, (scope, continuation) -> new TimeoutWaiter(this).run((kotlin.coroutines.Continuation) continuation), 3);
        }
        catch (final Throwable thrown) {
            // Routing through rethrow lets checked exceptions, such as
            // UnsupportedEncodingException from URLDecoder.decode, leave a constructor that
            // declares none.
            throw rethrow(thrown);
        }
    }

    public final void navigateToCancelRoute() {
        // The route pattern is the dialog's own, the one holding the argument placeholder.
        final PopBackStackUpTo popBackStackUpTo = new PopBackStackUpTo("cancelReservationRoute/{argumentPlaceholder}", true, null, false, 12);
        this.navController.navigate(popBackStackUpTo);
    }

    /** Closes the dialog: pops its route (the time ran out, or the rider dismissed it). */
    public final void onDismissRequest() {
        navigateToCancelRoute();
    }

    /** The texts, as ComposeScreensKt2.ReserveCancelAlert reads them (the repository's translations). */
    public final PaymentRepository getLocalizationRepository() {
        return repository;
    }

    /** Whether the cancellation runs (ComposeScreensKt2.ReserveCancelAlert's isLoading). */
    @SuppressWarnings("unchecked")
    public final kotlinx.coroutines.flow.StateFlow<Boolean> getIsLoading() {
        return (kotlinx.coroutines.flow.StateFlow<Boolean>) (kotlinx.coroutines.flow.StateFlow<?>) loadingState;
    }

    /**
     * onDismiss and onClose both funnel into onDismissRequest, so every close action takes one
     * navigation path.
     */
    public final void onDismiss() {
        onDismissRequest();
    }

    public final void onClose() {
        onDismissRequest();
    }

    /** Cancels the reservation: loading on, the request (SuspendRunner), home on success, loading off after an error. */
    public final void onConfirmCancel() {
        // The request function builds a new SuspendRunner on each call.
        eventTracker.launch(E_2.Z1(this), new SetLoadingTrueLambda(this, null), (kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<? super Object>, Object>) continuation -> new SuspendRunner(this).run(continuation), new NavigateHomeLambda(this, null), new ClearLoadingErrorLambda(this, null));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw rethrow(x), so flow analysis
        // sees the branch end; the cast to T is unchecked and never actually fails.
        throw (T)thrown;
    }
}
