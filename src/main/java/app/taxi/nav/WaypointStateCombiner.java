/*
 * Combines four inputs into the state for picking one waypoint on the map: the waypoint list with
 * its selected index, two flags and an optional place. invoke casts the five arguments, copies the
 * first four into a fresh instance and returns what invokeSuspend returns: null without a list,
 * otherwise a ChoosePlaceOnMapState.
 */
package app.taxi.nav;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function5;
import kotlin.Unit;
import kotlin.ResultKt;
import app.taxi.destination.ChooseOnMapResult;
import kotlin.text.StringsKt;
import tormevan.app.data.taxi.Place;

public final class WaypointStateCombiner extends ArityContinuationImpl implements Function5<Object, Object, Object, Object, Object, Object> {
    public ChooseOnMapResult stops;
    public boolean isFirst;
    public boolean isLast;
    public Place place;
    public final TaxiWhereToViewModel viewModel;

    public WaypointStateCombiner(TaxiWhereToViewModel viewModel, Continuation continuation) {
        super(5, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        ChooseOnMapResult stops = (ChooseOnMapResult) obj;
        boolean isFirst = (Boolean) obj2;
        boolean isLast = (Boolean) obj3;
        Place place = (Place) obj4;
        Continuation continuation = (Continuation) obj5;
        WaypointStateCombiner combiner = new WaypointStateCombiner(this.viewModel, continuation);
        combiner.stops = stops;
        combiner.isFirst = isFirst;
        combiner.isLast = isLast;
        combiner.place = place;
        Unit unit = Unit.INSTANCE;
        return combiner.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ChooseOnMapResult chooseOnMapResult = this.stops;
        boolean z = this.isFirst;
        boolean z2 = this.isLast;
        Place place = this.place;
        Place place2 = null;
        // No list means the result is null, not a state.
        if (chooseOnMapResult == null) {
            return null;
        }
        int index = chooseOnMapResult.waypointIndex;
        List waypoints = chooseOnMapResult.waypoints;
        if (place == null) {
            // With no place given, the selected waypoint is used; get throws if waypointIndex is
            // outside the list.
            Place place3 = (Place) waypoints.get(index);
            // A blank waypoint with no known location falls back to the first non-blank waypoint.
            if (StringsKt.isBlank(place3.getToken()) && this.viewModel.locationState.getLocationUpdates().getValue() == null) {
                // Scans in list order and keeps the first waypoint with a non-blank token; if
                // every token is blank, place stays null.
                Iterator it = ((Iterable) waypoints).iterator();
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        if (!StringsKt.isBlank(((Place) next).getToken())) {
                            place2 = (Place) next;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                place = place2;
            } else {
                place = place3;
            }
        }
        // Index 0 is Start even in a one-item list, the last index is End and anything between is
        // Mid; in three waypoints index 1 is Mid. A place with a blank token is passed on as null.
        return new ChoosePlaceOnMapState(index == 0 ? WaypointType.Start : index == waypoints.size() - 1 ? WaypointType.End : WaypointType.Mid, (place == null || StringsKt.isBlank(place.getToken())) ? null : place, z, z2);
    }
}
