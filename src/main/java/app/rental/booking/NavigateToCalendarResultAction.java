/*
 * Closes the rental calendar and hands the chosen dates back through navigation. The constructor
 * captures the view model and both date strings, and create copies them into a new instance while
 * ignoring its Unit value. invokeSuspend then launches one navigation event on the view model's
 * NavigationHost.
 */
package app.rental.booking;

import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function2;
import app.navigation2.NavigationHost;
import app.navigation2.NavigationResultItem;
import app.navigation2.PopBackStackUpTo;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class NavigateToCalendarResultAction extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public final RentCalendarViewModel viewModel;
    public final String startDate;
    public final String endDate;

    public NavigateToCalendarResultAction(RentCalendarViewModel viewModel, String startDate, String endDate, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override  // app.coroutine.ArityContinuationImpl
    public final Continuation create(Object value, Continuation $completion) {
        // The value argument is dropped, because this action needs only the captured dates.
        return new NavigateToCalendarResultAction(this.viewModel, this.startDate, this.endDate, $completion);
    }

    @Override  // app.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return ((NavigateToCalendarResultAction)this.create(((Unit)p1), ((Continuation)p2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override  // app.coroutine.ArityContinuationImpl
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        RentCalendarViewModel viewModel = this.viewModel;
        NavigationHost navigationHost = viewModel.getBarsState();
        if(navigationHost == null) {
            navigationHost = null;
        }
        // Pops back to the "calendarRoute/{argumentPlaceholder}" pattern with a CalendarResult of
        // the captured dates under the "RentalCalendarResult" key; the placeholder name matches
        // the one RentCalendarViewModel reads its arguments from.
        navigationHost.launchEvent(new PopBackStackUpTo("calendarRoute/{argumentPlaceholder}", true, new NavigationResultItem(new CalendarResult(this.startDate, this.endDate), "RentalCalendarResult", null), false, 8));
        return Unit.INSTANCE;
    }
}
