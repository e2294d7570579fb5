/*
 * Resets the view model's ride state when a type event carries "RENTAL", and reports through its
 * result whether it did. create stores the event on a fresh instance bound to the same view model,
 * and invoke runs it at once.
 */
package app.rental;

import app.endride.TypeEvent;
import app.support2.RideScreenUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RentalTypeCheckEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;
    public final ZoneMapViewModel viewModel;

    public RentalTypeCheckEffect(ZoneMapViewModel zoneMapViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = zoneMapViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        RentalTypeCheckEffect rentalTypeCheckEffect = new RentalTypeCheckEffect(this.viewModel, continuation);
        rentalTypeCheckEffect.event = obj;
        return rentalTypeCheckEffect;
    }

    public final Object invoke(Object obj, Object completion) {
        return ((RentalTypeCheckEffect) create((TypeEvent) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String type = ((TypeEvent) this.event).type;
        // The null-safe compare treats a null type as no match, so the result is FALSE and nothing
        // is reset.
        if (RideScreenUtils.equalsNullSafe(type, "RENTAL")) {
            this.viewModel.resetRideState();
            // TRUE means the reset ran; any other type falls through to FALSE.
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
