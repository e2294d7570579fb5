/*
 * Restarts fetching of the current ride when a rental-type event names the "RENTAL" type. It
 * clears the fetcher's error first, then offers the current elapsedRealtime value to the fetcher's
 * retryAt. Other types are ignored. create stores the event on a fresh instance, invoke runs it,
 * and the handler always returns TRUE.
 */
package app.rental;

import android.os.SystemClock;
import app.startride.RentalTypeEvent;
import app.support2.RideScreenUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RentalStartEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;
    public final ZoneMapViewModel viewModel;

    public RentalStartEffect(ZoneMapViewModel zoneMapViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = zoneMapViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        RentalStartEffect rentalStartEffect = new RentalStartEffect(this.viewModel, continuation);
        rentalStartEffect.event = obj;
        return rentalStartEffect;
    }

    public final Object invoke(Object obj, Object completion) {
        return ((RentalStartEffect) create((RentalTypeEvent) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String type = ((RentalTypeEvent) this.event).type;
        if (RideScreenUtils.equalsNullSafe(type, "RENTAL")) {
            this.viewModel.currentRideFetcher.clearError();
            // elapsedRealtime counts milliseconds since boot, including sleep, so the value does
            // not change with the wall clock.
            this.viewModel.currentRideFetcher.getRetryAt().offer(Long.valueOf(SystemClock.elapsedRealtime()));
        }
        return Boolean.TRUE;
    }
}
