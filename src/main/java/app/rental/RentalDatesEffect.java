/*
 * Copies the start and end dates from a calendar result into a new RentalDates and publishes it on
 * the view model's timeRangeState. create stores the result in event on a fresh instance bound to
 * the same view model, invoke runs it immediately, and the handler always returns TRUE.
 */
package app.rental;

import app.rental.booking.CalendarResult;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RentalDatesEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;
    public final ZoneMapViewModel viewModel;

    public RentalDatesEffect(ZoneMapViewModel zoneMapViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = zoneMapViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        RentalDatesEffect rentalDatesEffect = new RentalDatesEffect(this.viewModel, continuation);
        rentalDatesEffect.event = obj;
        return rentalDatesEffect;
    }

    public final Object invoke(Object obj, Object completion) {
        return ((RentalDatesEffect) create((CalendarResult) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CalendarResult calendarResult = (CalendarResult) this.event;
        // A new RentalDates is built on every event; because it compares by value, the same range
        // gives an equal value.
        this.viewModel.timeRangeState.setValue(new RentalDates(calendarResult.startDate, calendarResult.endDate));
        return Boolean.TRUE;
    }
}
