/*
 * Handles a place chosen on the map. It writes the place into the waypoint at the result's index,
 * mirrors the change into the matching text row and the route stops, and moves the selected index.
 * Suggestions are cleared first, and the waypoint list is replaced as a whole copy inside a nested
 * Compose snapshot. NavigateHomeRoute hands it to launchInScope for the TaxiChooseOnMapResult
 * result. It answers TRUE on completion, and it throws when the current snapshot cannot host a
 * nested mutable one.
 */
package app.taxi.destination;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function2;
import app.taxi.nav.ChoosePlaceOnMapResult;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;
import kotlin.collections.EmptyList;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.TextRange;
import tormevan.app.data.taxi.Place;

public final class SelectedPlaceUpdater extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public Object indexedPlace;
    public final TaxiWhereToGoViewModel viewModel;

    public SelectedPlaceUpdater(TaxiWhereToGoViewModel taxiWhereToGoViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = taxiWhereToGoViewModel;
    }

    @Override
    public final Continuation create(Object indexedPlace, Continuation continuation) {
        SelectedPlaceUpdater selectedPlaceUpdater = new SelectedPlaceUpdater(this.viewModel, continuation);
        // The incoming ChoosePlaceOnMapResult is stored here for invokeSuspend to read.
        selectedPlaceUpdater.indexedPlace = indexedPlace;
        return selectedPlaceUpdater;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object o, Object obj) {
        SelectedPlaceUpdater selectedPlaceUpdater = (SelectedPlaceUpdater) create((ChoosePlaceOnMapResult) o, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        Boolean bool = Boolean.TRUE;
        selectedPlaceUpdater.invokeSuspend(unit);
        return bool;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ChoosePlaceOnMapResult choosePlaceOnMapResult = (ChoosePlaceOnMapResult) this.indexedPlace;
        TaxiWhereToGoViewModel taxiWhereToGoViewModel = this.viewModel;
        Collection list = (Collection) taxiWhereToGoViewModel.get_waypoints();
        ArrayList mutableList = new ArrayList<>(list);
        // Suggestions are cleared before any snapshot work, so they stay empty even if a later
        // step throws.
        taxiWhereToGoViewModel.suggestionsState.setValue(EmptyList.INSTANCE);
        Place place = choosePlaceOnMapResult.place;
        // The index must lie within the current list, because ArrayList.set throws
        // IndexOutOfBoundsException otherwise.
        mutableList.set(choosePlaceOnMapResult.waypointIndex, place);
        MutableSnapshot mutableSnapshot = null;
        Snapshot current = SnapshotKt.currentSnapshot();
        if (current instanceof MutableSnapshot) {
            mutableSnapshot = (MutableSnapshot) current;
        }
        if (mutableSnapshot != null) {
            MutableSnapshot nested = mutableSnapshot.takeNestedMutableSnapshot(null, null);
            if (nested != null) {
                try {
                    Snapshot makeCurrent = nested.makeCurrent();
                    try {
                        taxiWhereToGoViewModel.setWaypoints(mutableList);
                    } finally {
                        Snapshot.restoreCurrent(makeCurrent);
                    }
                    nested.apply().check();
                } finally {
                    nested.dispose();
                }
                String name;
                int length;
                // The cursor goes at the end of the title: a title of length 6 gives TextRange(6,
                // 6).
                TextFieldValue styledText = new TextFieldValue(name = place.getTitle(), new TextRange(length = name.length(), length));
                SnapshotStateList paymentFlowState = taxiWhereToGoViewModel.getWaypointItems();
                int waypointIndex = choosePlaceOnMapResult.waypointIndex;
                paymentFlowState.set(waypointIndex, new PlaceListItem(styledText));
                // Route stops receive a plain List built from all rows after the update.
                taxiWhereToGoViewModel.getRouteStops().setValue(paymentFlowState.toList());
                // Index of the first waypoint that is still empty
                Iterator it = mutableList.iterator();
                int i = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i = -1;
                        break;
                    } else if (((Place) it.next()).getTitle().length() == 0) {
                        break;
                    } else {
                        i++;
                    }
                }
                // Example: titles "A", "", "" after choosing index 2 give i = 1, so the selection
                // jumps back to the first gap. With "A", "X", "C" after choosing index 1, no
                // waypoint is empty and the selection stays on 1.
                if (i >= 0) {
                    taxiWhereToGoViewModel.progressState.setValue(new Integer(i));
                } else {
                    taxiWhereToGoViewModel.progressState.setValue(new Integer(waypointIndex));
                }
                return Boolean.TRUE;
            }
        }
        // This is reached when there is no mutable current snapshot or no nested one could be
        // taken. The waypoint list is then unchanged.
        throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot".toString());
    }
}
