/*
 * Applies a reverse geocode response for a known location to the first waypoint. It acts only when
 * the response carries a token and the first waypoint's title is still empty, so a place already
 * entered is not overwritten. The new Place takes the response title, the location's coordinates
 * and the token. It replaces element 0 in a copy of the waypoint list, and the copy is committed
 * through a nested Compose snapshot. The first text row is then rebuilt with the cursor at the
 * end, the selected index moves to the next empty waypoint, and isActive is set.
 */
package app.taxi.destination;

import android.location.Location;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.ui.text.TextRange;
import tormevan.app.data.taxi.Place;
import tormevan.rider.data.taxi.ReverseGeocodeResponse;

public final class ReverseGeocodeUpdate extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public Object response;
    public final Location location;
    public final TaxiWhereToGoViewModel viewModel;

    public ReverseGeocodeUpdate(TaxiWhereToGoViewModel taxiWhereToGoViewModel, Location location, Continuation continuation) {
        super(2, continuation);
        this.viewModel = taxiWhereToGoViewModel;
        this.location = location;
    }

    @Override
    public final Continuation create(Object response, Continuation continuation) {
        ReverseGeocodeUpdate reverseGeocodeUpdate = new ReverseGeocodeUpdate(this.viewModel, this.location, continuation);
        // The response is kept on the instance because invokeSuspend reads it.
        reverseGeocodeUpdate.response = response;
        return reverseGeocodeUpdate;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object o, Object obj) {
        ReverseGeocodeUpdate reverseGeocodeUpdate = (ReverseGeocodeUpdate) create((ReverseGeocodeResponse) o, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        reverseGeocodeUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableSnapshot mutableSnapshot;
        ResultKt.throwOnFailure(obj);
        ReverseGeocodeResponse reverseGeocodeResponse = (ReverseGeocodeResponse) this.response;
        // Only fill the first waypoint while it is still empty
        if (reverseGeocodeResponse.getToken() != null && ((Place) CollectionsKt.first(this.viewModel.get_waypoints())).getTitle().length() == 0) {
            String str2 = reverseGeocodeResponse.getTitle();
            if (str2 == null) {
                // A null title becomes an empty string. In that case the first waypoint still
                // counts as empty by title, even though it now holds coordinates and a token.
                str2 = "";
            }
            Location location = this.location;
            Place place = new Place(str2, location.getLongitude(), location.getLatitude(), reverseGeocodeResponse.getToken());
            Collection list = (Collection) this.viewModel.get_waypoints();
            // The list is copied so that the view model's waypoints are replaced only as a whole,
            // through setWaypoints, and never changed in place.
            ArrayList mutableList = new ArrayList<>(list);
            mutableList.set(0, place);
            Snapshot current = SnapshotKt.currentSnapshot();
            if (current instanceof MutableSnapshot) {
                mutableSnapshot = (MutableSnapshot) current;
            } else {
                mutableSnapshot = null;
            }
            MutableSnapshot nested;
            // Writes need a mutable snapshot to nest in. From a read-only snapshot this throws
            // before anything has been changed.
            if (mutableSnapshot == null || (nested = mutableSnapshot.takeNestedMutableSnapshot(null, null)) == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot".toString());
            }
            // The nested snapshot is current only while setWaypoints runs, and the previous one is
            // restored in finally. apply then publishes the change, check throws if the apply
            // failed, and dispose releases the nested snapshot in every case.
            try {
                Snapshot makeCurrent = nested.makeCurrent();
                try {
                    this.viewModel.setWaypoints(mutableList);
                } finally {
                    Snapshot.restoreCurrent(makeCurrent);
                }
                nested.apply().check();
            } finally {
                nested.dispose();
            }
            String name;
            int length;
            // The selection is collapsed at the end of the text: a title of length 9 gives
            // TextRange(9, 9).
            TextFieldValue styledText = new TextFieldValue(name = place.getTitle(), new TextRange(length = name.length(), length));
            // The new PlaceListItem gets a fresh random id, so row 0 is not equal to the row it
            // replaces.
            this.viewModel.getWaypointItems().set(0, new PlaceListItem(styledText));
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
            // Example: titles "Main St", "", "" give i = 1, and the selection moves to 1. A value
            // of 0 arises only when the geocoded title was empty, and -1 when no waypoint is
            // empty; both leave the selection as it was.
            if (i > 0) {
                this.viewModel.progressState.setValue(new Integer(i));
            }
            // This is set whenever the fill ran, even if the selection did not move, which makes
            // LocationChangeHandler skip further reverse geocode requests.
            this.viewModel.isActive = true;
        }
        return Unit.INSTANCE;
    }
}
