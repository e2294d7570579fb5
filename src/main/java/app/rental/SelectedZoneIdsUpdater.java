/*
 * Adds or removes one zone id in the view model's slotState set in response to a toggle event. It
 * then starts the rent job on the scope captured at construction. The current set is copied,
 * changed and written back as a new value. create passes both the view model and the scope to a
 * fresh instance, and the handler always returns TRUE.
 */
package app.rental;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.zones.ZoneToggleEvent;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.Set;

public final class SelectedZoneIdsUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;
    public final CoroutineScope zone;
    public final ZoneMapViewModel viewModel;

    public SelectedZoneIdsUpdater(ZoneMapViewModel zoneMapViewModel, CoroutineScope coroutineScope, Continuation continuation) {
        super(2, continuation);
        this.viewModel = zoneMapViewModel;
        this.zone = coroutineScope;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        SelectedZoneIdsUpdater selectedZoneIdsUpdater = new SelectedZoneIdsUpdater(this.viewModel, this.zone, continuation);
        selectedZoneIdsUpdater.event = obj;
        return selectedZoneIdsUpdater;
    }

    public final Object invoke(Object obj, Object completion) {
        return ((SelectedZoneIdsUpdater) create((ZoneToggleEvent) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        MutableStateFlow slotState;
        ResultKt.throwOnFailure(obj);
        ZoneToggleEvent zoneToggleEvent = (ZoneToggleEvent) this.event;
        slotState = this.viewModel.slotState;
        // Copying leaves the set already published in slotState unchanged; the copy is what gets
        // written back.
        Set<Integer> set = CollectionsKt.toMutableSet((Iterable) slotState.getValue());
        // Example: {1, 2} with id 3 selected becomes {1, 2, 3}, and with id 2 deselected becomes
        // {1}; adding a present id or removing an absent one leaves the set as it was.
        if (zoneToggleEvent.selected) {
            set.add(new Integer(zoneToggleEvent.id));
        } else {
            set.remove(new Integer(zoneToggleEvent.id));
        }
        this.viewModel.slotState.setValue(set);
        // The job is started after every toggle, even when the set did not change.
        this.viewModel.startRentJob(this.zone);
        return Boolean.TRUE;
    }
}
