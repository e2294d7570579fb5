/*
 * Suspend callback run with an ExtendBookingResponse after a booking extension succeeds. create
 * builds a fresh instance that keeps the response, invoke casts its two arguments and runs the
 * body at once, and invokeSuspend reports back through the view model's NavigationHost. The result
 * is posted first and the dialog route is launched after it, both on the host returned by
 * getBarsState.
 */
package app.rental.booking;

import app.support2.ComposeScreensKt;
import app.navigation2.NavigationHost;
import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.navigation.NavOptionsBuilderKt;

import tormevan.core.data.DialogIcon;
import tormevan.core.ui.screens.apierror.DialogArgs;
import tormevan.rider.data.rent.ExtendBookingResponse;

public final class ExtendBookingSuccessHandler extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public final RentCalendarViewModel viewModel;
    /**
     * Set only by create; holds the ExtendBookingResponse that invokeSuspend reads.
     */
    public Object response;

    public ExtendBookingSuccessHandler(RentCalendarViewModel $receiver, Continuation $completion) {
        super(2, $completion);
        this.viewModel = $receiver;
    }

    @Override  // app.coroutine.ArityContinuationImpl
    public final Continuation create(Object value, Continuation $completion) {
        ExtendBookingSuccessHandler extendBookingSuccessHandler = new ExtendBookingSuccessHandler(this.viewModel, $completion);
        extendBookingSuccessHandler.response = value;
        return extendBookingSuccessHandler;
    }

    @Override  // app.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Runs the body straight away with Unit as the resumed value, so throwOnFailure passes.
        return ((ExtendBookingSuccessHandler)this.create(((ExtendBookingResponse)p1), ((Continuation)p2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override  // app.coroutine.ArityContinuationImpl
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        ExtendBookingResponse extendBookingResponse = (ExtendBookingResponse)this.response;
        RentCalendarViewModel viewModel = this.viewModel;
        NavigationHost resultHost = viewModel.getBarsState();
        if(resultHost == null) {
            resultHost = null;
        }
        // Stores the shared BookingExtendedEvent under the key "BookingExtendedCalendarResult" for
        // the "homeRoute" destination to read.
        resultHost.setResult(BookingExtendedEvent.instance, "BookingExtendedCalendarResult", "homeRoute");
        NavigationHost dialogHost = viewModel.getBarsState();
        if(dialogHost == null) {
            dialogHost = null;
        }
        // Reuses the API error dialog route to show the outcome: an emoji icon, the response's
        // message and the "alert.ok" key, with navigation options built by CalendarRouteConfigurer
        // for 0.
        dialogHost.launchEvent(ComposeScreensKt.buildApiErrorRoute(new DialogArgs(null, null, new DialogIcon.EmojiDialogIcon("EMOJI", "\uD83C\uDF89", 40), extendBookingResponse.getMessage(), null, null, "alert.ok", null, false, null, false, null, 0xFB3, null), NavOptionsBuilderKt.navOptions(CalendarRouteConfigurer.INSTANCE.invoke(0)), false, 4));
        return Unit.INSTANCE;
    }
}
