/*
 * Rebuilds the parking markers on the map. It removes every marker the provider returns and stores
 * an empty array through the sink. Then, when parkings exist, showing is on and the filter is
 * exactly false, it adds one marker per parking and stores the new array. The provider and sink
 * act as a getter and setter over marker state owned by the caller, so each run replaces the
 * previous markers. create copies all captured values, and invoke runs the copy at once.
 */
package app.ride2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.mapview.MapHandle;
import app.maps.CaptureRequest2;
import app.mapview.model.MapMarkerOptions;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import app.support2.RideScreenUtils;

import java.util.ArrayList;
import java.util.List;

import tormevan.app.data.vehicle.Parking;

public final class ParkingMarkersUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 markersProvider;
    public final Function1 markersSink;
    public final List parkings;
    public final boolean showParking;
    /**
     * Boxed, so only Boolean.FALSE enables markers; both null and true suppress them.
     */
    public final Boolean filter;
    public final MapHandle map;
    public final float zIndex;

    public ParkingMarkersUpdater(Function0 markersProvider, Function1 markersSink, List parkings, boolean showParking, Boolean filter, MapHandle mapHandle, float zIndex, Continuation continuation) {
        super(2, continuation);
        this.markersProvider = markersProvider;
        this.markersSink = markersSink;
        this.parkings = parkings;
        this.showParking = showParking;
        this.filter = filter;
        this.map = mapHandle;
        this.zIndex = zIndex;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MapHandle mapHandle = this.map;
        float f = this.zIndex;
        return new ParkingMarkersUpdater(this.markersProvider, this.markersSink, this.parkings, this.showParking, this.filter, mapHandle, f, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ParkingMarkersUpdater updater = (ParkingMarkersUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The provider must return a non-null array, and every marker in it is removed before any
        // new one is added.
        CaptureRequest2[] captureRequest2Array = (CaptureRequest2[]) this.markersProvider.invoke();
        int length = captureRequest2Array.length;
        int i = 0;
        while (i < length) {
            CaptureRequest2 captureRequest = captureRequest2Array[i];
            i++;
            captureRequest.removeMarker();
        }
        // The sink is cleared before the condition is checked, so when parking display is off the
        // map keeps no parking markers and the stored array is empty.
        this.markersSink.invoke(new CaptureRequest2[0]);
        // All three conditions are needed. For example, 4 parkings with showParking true and
        // filter null add nothing.
        if (this.parkings != null && this.showParking && RideScreenUtils.areEqual(this.filter, Boolean.FALSE)) {
            Iterable iterable = (Iterable) this.parkings;
            ArrayList list = new ArrayList();
            for (Parking parking : (Iterable<Parking>) iterable) {
                MapMarkerOptions options = new MapMarkerOptions();
                options.position(parking.getCoordinates().toLatLng());
                // An anchor of 0.5 and 1.0 places the horizontal centre of the icon's bottom edge
                // on the parking coordinate.
                options.anchorU = 0.5f;
                options.anchorV = 1.0f;
                // Marker icon drawable resource.
                options.icon = BitmapDescriptorFactory.fromResource(2131231502);
                // Every parking marker shares the z-index passed in, which fixes their stacking
                // against other map markers.
                options.zIndex = this.zIndex;
                CaptureRequest2 frame = this.map.addMarker(options);
                // addMarker can return null, and such parkings get no entry, so the stored array
                // can be shorter than the parking list.
                if (frame != null) {
                    list.add(frame);
                }
            }
            ArrayList arrayList = list;
            // The sink receives a fresh array holding only the markers that were created.
            this.markersSink.invoke(arrayList.toArray(new CaptureRequest2[0]));
        }

        return Unit.INSTANCE;
    }
}
