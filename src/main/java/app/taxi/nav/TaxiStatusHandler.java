/*
 * Handles a taxi status response in a coroutine for the map view model. A success matters only
 * when checkEnabled is set: an available status opens choose-on-map, while an unavailable one
 * calls clearError on the ResponseFetcher held in pickupStateFlow. An error response opens an API
 * error dialog on navController with the response's title and message. create stores the response
 * on a new instance, which invoke runs at once.
 */
package app.taxi.nav;

import kotlin.coroutines.Continuation;
import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.network.fetch.ResponseFetcher;
import kotlin.ResultKt;
import app.support2.ComposeScreensKt;
import responses.TaxiGetStatusResponse;

import tormevan.core.data.DialogIcon;
import tormevan.core.ui.screens.apierror.DialogArgs;
import tormevan.app.data.taxi.TaxiGetStatusResponseError;
import tormevan.app.data.taxi.TaxiGetStatusResponseSuccess;

public final class TaxiStatusHandler extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public final boolean checkEnabled;
    public Object status;
    public final TaxiMapViewModel viewModel;

    public TaxiStatusHandler(boolean z, TaxiMapViewModel taxiMapViewModel, Continuation continuation) {
        super(2, continuation);
        this.checkEnabled = z;
        this.viewModel = taxiMapViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TaxiStatusHandler taxiStatusHandler = new TaxiStatusHandler(this.checkEnabled, this.viewModel, continuation);
        // invokeSuspend reads the response from this field, not from its argument.
        taxiStatusHandler.status = obj;
        return taxiStatusHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The result of invokeSuspend is returned directly, and it is Unit in every branch.
        return ((TaxiStatusHandler) create((TaxiGetStatusResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        TaxiGetStatusResponse taxiGetStatusResponse = (TaxiGetStatusResponse) this.status;
        boolean z = taxiGetStatusResponse instanceof TaxiGetStatusResponseSuccess;
        TaxiMapViewModel taxiMapViewModel = this.viewModel;
        if (z) {
            boolean z2 = this.checkEnabled;
            // With checkEnabled false a success does nothing; a checked status where taxis serve the
            // rider opens the where-to screen, one where they don't fetches the ride's answer again.
            if (!z2 || ((TaxiGetStatusResponseSuccess) taxiGetStatusResponse).isAvailable()) {
                // The outer test admits both an unchecked success and an available one, so this
                // inner test is needed to pick out the checked, available case.
                if (z2 && ((TaxiGetStatusResponseSuccess) taxiGetStatusResponse).isAvailable()) {
                    taxiMapViewModel.navigateToChooseOnMap();
                }
            } else {
                ((ResponseFetcher) taxiMapViewModel.pickupStateFlow.getValue()).clearError();
            }
        } else if (taxiGetStatusResponse instanceof TaxiGetStatusResponseError) {
            // The dialog is built like the classes error dialog, using getMessageTitle and
            // getMessage, except that the ninth DialogArgs argument is true here.
            taxiMapViewModel.navController.launchEvent(ComposeScreensKt.buildApiErrorRoute(new DialogArgs(((TaxiGetStatusResponseError) taxiGetStatusResponse).getMessageTitle(), null, new DialogIcon.EmojiDialogIcon("EMOJI", "⚠️", 40), ((TaxiGetStatusResponseError) taxiGetStatusResponse).getMessage(), null, null, null, null, true, null, false, null), null, false, 6));
        }
        return Unit.INSTANCE;
    }
}
