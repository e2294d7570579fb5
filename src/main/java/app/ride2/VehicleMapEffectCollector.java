/*
 * Decides where the map should look for each CenterTarget it is sent, or opens a location settings
 * prompt. A LocationSettingsIntent launches its pending intent's sender through the activity
 * result launcher. CenterLocation and CenterLatLngBounds go straight to the map. CenterUnset and
 * CenterNone pick a view from four inputs: the selected vehicle, $permissionChecker.a(), the
 * current location held by the view model and the vehicle list. emit never suspends and returns
 * Unit.
 */
package app.ride2;

import android.content.Context;
import android.content.IntentSender;
import android.location.Location;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import app.support2.AppHelpers;
import app.support2.ComposeUtilsKt;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import Qg.a_2;
import tormevan.rider.data.vehicle.Vehicle;

public final class VehicleMapEffectCollector implements FlowCollector {
    public final ActivityResultLauncher $launcher;
    public final GoogleMap $mapController;
    public final a_2 $permissionChecker;
    public final ShareViewModel $viewModel;
    public final Context $this_with;
    public final H0.l1_2 $selectedVehicle;
    public final H0.l1_2 $vehicles;

    public VehicleMapEffectCollector(ActivityResultLauncher activityLauncher, GoogleMap mapHandle, a_2 screenCallbacks, ShareViewModel shareViewModel, Context context, H0.l1_2 selectedVehicleState, H0.l1_2 vehiclesState) {
        this.$launcher = activityLauncher;
        this.$mapController = mapHandle;
        this.$permissionChecker = screenCallbacks;
        this.$viewModel = shareViewModel;
        this.$this_with = context;
        this.$selectedVehicle = selectedVehicleState;
        this.$vehicles = vehiclesState;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        // Any value that is not a CenterTarget fails this cast; a CenterTarget of none of the
        // handled kinds does nothing.
        CenterTarget centerTarget = (CenterTarget) value;
        boolean z = centerTarget instanceof LocationSettingsIntent;
        Unit unit = Unit.INSTANCE;
        Object obj = null;
        if (z) {
            IntentSender intentSender = ((LocationSettingsIntent) centerTarget).pendingIntent.getIntentSender();
            // The request carries no fill-in intent and zero flag mask and flag values.
            IntentSenderRequest request = new IntentSenderRequest(intentSender, null, 0, 0);
            this.$launcher.launch(request, null);
        } else {
            boolean isUnset = centerTarget instanceof CenterUnset;
            Context context = this.$this_with;
            GoogleMap mapController = this.$mapController;
            if (isUnset || centerTarget instanceof CenterNone) {
                Vehicle selectedVehicle = (Vehicle) this.$selectedVehicle.getValue();
                // An in-service selected vehicle takes priority: the camera goes to its position
                // and nothing else is checked. An out-of-service selection falls through and is
                // shown only when the current location cannot be used.
                if (selectedVehicle != null && !selectedVehicle.outOfService) {
                    AppHelpers.INSTANCE.moveCameraToLocation(mapController, selectedVehicle.position.toLocation());
                } else {
                    // The current location is used only when a() returns true and the location is
                    // known; otherwise control drops to the fallback after this block.
                    boolean granted = this.$permissionChecker.a();
                    H0.l1_2 vehicles = this.$vehicles;
                    if (granted) {
                        Location currentLocation = (Location) this.$viewModel.pendingIntentHolder.locationSource.locationState.getValue();
                        if (currentLocation != null) {
                            List list = (List) vehicles.getValue();
                            // With an out-of-service vehicle selected, the list is skipped and the
                            // camera goes to the current location instead.
                            if (selectedVehicle == null) {
                                Collection collection = (Collection) list;
                                if (collection != null && !collection.isEmpty()) {
                                    LatLngBounds.Builder latLngBoundsBuilder = new LatLngBounds.Builder();
                                    // find the vehicle nearest to the current location
                                    Iterator it = ((Iterable) list).iterator();
                                    // The first vehicle is the starting candidate, and each later
                                    // one replaces it only when strictly closer, so ties keep the
                                    // earlier vehicle. Example: distances of 300, 120 and 120
                                    // meters pick the second vehicle. The non-empty check above
                                    // guarantees obj is set.
                                    if (it.hasNext()) {
                                        obj = it.next();
                                        if (it.hasNext()) {
                                            Vehicle vehicle = (Vehicle) obj;
                                            // A throwaway Location is built for each vehicle only
                                            // so that distanceTo can measure the meters to the
                                            // current location.
                                            Location location = new Location("tempLocation");
                                            location.setLongitude(vehicle.position.getLongitude());
                                            location.setLatitude(vehicle.position.getLatitude());
                                            float distanceTo = location.distanceTo(currentLocation);
                                            do {
                                                Object next = it.next();
                                                Vehicle vehicle2 = (Vehicle) next;
                                                Location location2 = new Location("tempLocation");
                                                location2.setLongitude(vehicle2.position.getLongitude());
                                                location2.setLatitude(vehicle2.position.getLatitude());
                                                float distanceTo2 = location2.distanceTo(currentLocation);
                                                if (Float.compare(distanceTo, distanceTo2) > 0) {
                                                    obj = next;
                                                    distanceTo = distanceTo2;
                                                }
                                            } while (it.hasNext());
                                        }
                                    }
                                    // The bounds span the nearest vehicle and the point that X2
                                    // derives from the current location, and are passed to c with
                                    // 60 dp of padding converted to pixels.
                                    latLngBoundsBuilder.include(((Vehicle) obj).position.toLatLng());
                                    latLngBoundsBuilder.include(Yd.E_2.X2(currentLocation));
                                    mapController.c(CameraUpdateFactory.newLatLngBounds(latLngBoundsBuilder.build(), (int) ComposeUtilsKt.dpToPx(60.0f, context)));
                                    return unit;
                                }
                            }
                            // Reached with an empty or null list, or with an out-of-service
                            // selection.
                            AppHelpers.INSTANCE.moveCameraToLocation(mapController, currentLocation);
                            return unit;
                        }
                    }
                    // Fallback when a() is false or the location is unknown. The selected vehicle
                    // is shown even if it is out of service. Without a selection, all vehicles are
                    // fitted into one bounds with 24 dp of padding, and an empty or null list
                    // leaves the map unchanged.
                    if (selectedVehicle != null) {
                        AppHelpers.INSTANCE.moveCameraToLocation(mapController, selectedVehicle.position.toLocation());
                    } else {
                        List list2 = (List) vehicles.getValue();
                        Collection collection2 = (Collection) list2;
                        if (collection2 != null && !collection2.isEmpty()) {
                            LatLngBounds.Builder latLngBoundsBuilder2 = new LatLngBounds.Builder();
                            for (Vehicle vehicle : (List<Vehicle>) list2) {
                                latLngBoundsBuilder2.include(vehicle.position.toLatLng());
                            }
                            mapController.c(CameraUpdateFactory.newLatLngBounds(latLngBoundsBuilder2.build(), (int) ComposeUtilsKt.dpToPx(24.0f, context)));
                        }
                    }
                }
            } else if (centerTarget instanceof CenterLocation) {
                AppHelpers.INSTANCE.moveCameraToLocation(mapController, ((CenterLocation) centerTarget).location);
            } else if (centerTarget instanceof CenterLatLngBounds) {
                mapController.c(CameraUpdateFactory.newLatLngBounds(((CenterLatLngBounds) centerTarget).bounds, (int) ComposeUtilsKt.dpToPx(60.0f, context)));
            }
        }
        return unit;
    }
}
