/*
 * Applies each ZoneToggleEvent to the set of hour ranges held in the view model's
 * vehicleListState. The current value is copied into a new mutable set, and the event's startHour
 * and endHour form a Pair. That pair is added when the event is enabled and removed otherwise, and
 * the new set replaces the old value.
 */
package app.ride2;

import java.util.Set;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import schedule.ZoneToggleEvent;

public final class TimeSlotToggleCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;
    public final ShareViewModel viewModel;

    public TimeSlotToggleCollector(ShareViewModel shareViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = shareViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        TimeSlotToggleCollector timeSlotToggleCollector = new TimeSlotToggleCollector(this.viewModel, continuation);
        timeSlotToggleCollector.event = obj;
        return timeSlotToggleCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((TimeSlotToggleCollector) create((ZoneToggleEvent) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Boolean.TRUE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ZoneToggleEvent zoneToggleEvent = (ZoneToggleEvent) this.event;
        ShareViewModel shareViewModel = this.viewModel;
        // The copy is written back as a new object, leaving the previous value untouched.
        Set mutableSet = CollectionsKt.toMutableSet((Iterable) shareViewModel.vehicleListState.getValue());
        Pair pair = new Pair(new Integer(zoneToggleEvent.startHour), new Integer(zoneToggleEvent.endHour));
        // Pairs compare by value. Example: starting from {(8, 10)}, enabling (8, 10) changes
        // nothing, disabling it gives an empty set, and disabling a pair that is not present is a
        // no-op.
        if (zoneToggleEvent.enabled) {
            mutableSet.add(pair);
        } else {
            mutableSet.remove(pair);
        }
        shareViewModel.vehicleListState.setValue(mutableSet);
        return Boolean.TRUE;
    }
}
