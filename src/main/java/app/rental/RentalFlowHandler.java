/*
 * Reacts to rental-flow start and end events on a view model. A start event asks the view model to
 * send park zone badges, an end event asks it to send the user location, and any other
 * RentalFlowEvent does nothing. create stores the event on a fresh instance, invoke runs it at
 * once, and every path returns TRUE.
 */
package app.rental;

import app.permission.RentalFlowEnd;
import app.permission.RentalFlowEvent;
import app.permission.RentalFlowStart;
import app.support2.RideScreenUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class RentalFlowHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;
    public final ZoneMapViewModel viewModel;

    public RentalFlowHandler(ZoneMapViewModel zoneMapViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = zoneMapViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        RentalFlowHandler rentalFlowHandler = new RentalFlowHandler(this.viewModel, continuation);
        rentalFlowHandler.event = obj;
        return rentalFlowHandler;
    }

    public final Object invoke(Object obj, Object completion) {
        return ((RentalFlowHandler) create((RentalFlowEvent) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resumption before the event is dispatched.
        ResultKt.throwOnFailure(obj);
        RentalFlowEvent rentalFlowEvent = (RentalFlowEvent) this.event;
        // Start and end are singletons, so they are matched by equality with their INSTANCE
        // values.
        if (RideScreenUtils.equalsNullSafe(rentalFlowEvent, RentalFlowStart.INSTANCE)) {
            this.viewModel.sendParkZoneBadges();
        } else if (RideScreenUtils.equalsNullSafe(rentalFlowEvent, RentalFlowEnd.INSTANCE)) {
            this.viewModel.sendUserLocation();
        }
        return Boolean.TRUE;
    }
}
