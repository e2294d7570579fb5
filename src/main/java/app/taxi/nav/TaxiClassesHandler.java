/*
 * Handles one taxi-classes response inside a coroutine. An error response opens an API error
 * dialog route showing the response's title and message. A success stores the scheduled date-time,
 * passes the places and the response to TaxiViewModel.updateTaxiClasses and then runs onDone.
 * create copies the captured view model, schedule, places and callback into a new instance that
 * holds the response, and invoke runs that instance at once and returns Unit.
 */
package app.taxi.nav;

import kotlin.coroutines.Continuation;
import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import app.support2.ComposeScreensKt;
import responses.TaxiClassesResponse;

import java.util.List;

import tormevan.core.data.DialogIcon;
import tormevan.core.ui.screens.apierror.DialogArgs;
import tormevan.app.data.taxi.TaxiClassesResponseError;
import tormevan.app.data.taxi.TaxiClassesResponseSuccess;

public final class TaxiClassesHandler extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public final Function0 onDone;
    public final List places;
    public final ScheduledDateTime scheduled;
    public final TaxiViewModel session;
    public Object response;

    public TaxiClassesHandler(TaxiViewModel taxiViewModel, ScheduledDateTime scheduledDateTime, List places, Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.session = taxiViewModel;
        this.scheduled = scheduledDateTime;
        this.places = places;
        this.onDone = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TaxiClassesHandler taxiClassesHandler = new TaxiClassesHandler(this.session, this.scheduled, this.places, this.onDone, continuation);
        // The response is kept on the new instance because invokeSuspend reads it from this field;
        // the argument of invokeSuspend carries only the resumed result.
        taxiClassesHandler.response = obj;
        return taxiClassesHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TaxiClassesHandler taxiClassesHandler = (TaxiClassesHandler) create((TaxiClassesResponse) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        taxiClassesHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        TaxiClassesResponse responseResult = (TaxiClassesResponse) this.response;
        boolean z = responseResult instanceof TaxiClassesResponseError;
        TaxiViewModel taxiViewModel = this.session;
        if (z) {
            // The dialog uses a warning emoji icon of size 40, with the error's title and message;
            // all other arguments are null or false.
            taxiViewModel.navigator.launchEvent(ComposeScreensKt.buildApiErrorRoute(new DialogArgs(((TaxiClassesResponseError) responseResult).getTitle(), null, new DialogIcon.EmojiDialogIcon("EMOJI", "⚠️", 40), ((TaxiClassesResponseError) responseResult).getMessage(), null, null, null, null, false, null, false, null), null, false, 6));
        } else if (responseResult instanceof TaxiClassesResponseSuccess) {
            // The schedule is written into selectedPaymentMethod before the classes are updated,
            // and onDone runs last. A response that is neither an error nor a success changes
            // nothing.
            taxiViewModel.selectedPaymentMethod.setValue(this.scheduled);
            taxiViewModel.updateTaxiClasses(this.places, (TaxiClassesResponseSuccess) responseResult);
            this.onDone.invoke();
        }
        return Unit.INSTANCE;
    }
}
