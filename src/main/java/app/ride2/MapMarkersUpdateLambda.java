/*
 * Suspend lambda that updates vehicle map markers after a selection changes. It reads a
 * marker-to-vehicle map from markersProvider, finds the marker of a newly selected vehicle, and
 * then either hands it to onMarkerClick and removes it, restyles it with the given
 * BitmapDescriptor, or redraws it as a normal vehicle. It then redraws the previous vehicle's
 * marker with title as the color string and reports the previous vehicle to onSelected. Nothing
 * happens unless both map and title are non-null.
 */
package app.ride2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import app.markers.MarkerStyle;
import app.maps.CaptureRequest2;
import com.google.android.gms.maps.model.BitmapDescriptor;
import android.content.Context;
import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.support2.RideScreenUtils;
import java.util.List;
import java.util.Map;
import tormevan.rider.data.vehicle.Vehicle;

public final class MapMarkersUpdateLambda extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public final Function1 onMarkerClick;
    public final Function1 onSelected;
    /**
     * Passed in the same drawVehicleMarker position where the selected-vehicle case passes zoom.
     */
    public final float padding;
    public final String title;
    public final Vehicle previousVehicle;
    public final Boolean showFlag;
    public final Function0 markersProvider;
    public final Context context;
    public final Vehicle selectedVehicle;
    /**
     * Applied as the content of the selected marker in the highlighted case.
     */
    public final BitmapDescriptor map;
    public final Boolean focusFlag;
    public final float zoom;
    /**
     * Matched against an Integer built from the selected id, so it must hold Integer values for
     * contains to succeed.
     */
    public final List reservedIds;
    public final Boolean activeFlag;

    public MapMarkersUpdateLambda(BitmapDescriptor map, String title, Function0 markersProvider,
                                  Vehicle selectedVehicle, Vehicle previousVehicle, Function1 onSelected,
                                  List reservedIds, Boolean showFlag, Function1 onMarkerClick,
                                  Boolean activeFlag, Boolean focusFlag, float zoom, Context context,
                                  float padding, Continuation continuation) {
        super(2, continuation);
        this.map = map;
        this.title = title;
        this.markersProvider = markersProvider;
        this.selectedVehicle = selectedVehicle;
        this.previousVehicle = previousVehicle;
        this.onSelected = onSelected;
        this.reservedIds = reservedIds;
        this.showFlag = showFlag;
        this.onMarkerClick = onMarkerClick;
        this.activeFlag = activeFlag;
        this.focusFlag = focusFlag;
        this.zoom = zoom;
        this.context = context;
        this.padding = padding;
    }

    @Override // app.coroutine.ContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new MapMarkersUpdateLambda(map, title, markersProvider, selectedVehicle,
                previousVehicle, onSelected, reservedIds, showFlag, onMarkerClick,
                activeFlag, focusFlag, zoom, context, padding, continuation);
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        return ((MapMarkersUpdateLambda) create((CoroutineScope) obj, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.coroutine.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Unit unit = Unit.INSTANCE;
        // With no bitmap or no title, the lambda returns early: no marker is touched and
        // onSelected is not called.
        if (map == null || title == null) return unit;

        // The provider is invoked once per run. Keys are CaptureRequest2 markers and values are
        // their Vehicles.
        Map markers = (Map) markersProvider.invoke();
        Vehicle selected = selectedVehicle;
        String iconColor = title;

        if (selected != null) {
            String selectedId = selected.getId();
            Vehicle prev = previousVehicle;
            // The selected vehicle is handled only when no previous vehicle exists or their ids
            // differ. A reselect of the same id goes straight to redrawing the previous one.
            if (prev == null || !prev.getId().equals(selectedId)) {
                Map.Entry matchEntry = null;
                // Linear scan that stops at the first entry whose vehicle id equals the selected
                // id. If no entry matches, the selected vehicle is skipped.
                for (Object entry : ((Iterable) markers.entrySet())) {
                    if (((Vehicle) ((Map.Entry) entry).getValue()).getId().equals(selectedId)) {
                        matchEntry = (Map.Entry) entry;
                        break;
                    }
                }
                if (matchEntry != null) {
                    CaptureRequest2 marker = (CaptureRequest2) matchEntry.getKey();
                    Vehicle vehicleVal = (Vehicle) matchEntry.getValue();
                    // Parses the selected id string as a decimal int, so a non-numeric id throws
                    // NumberFormatException here.
                    Integer selId = new Integer(selectedId);
                    boolean isReserved = reservedIds.contains(selId);
                    Boolean showVal = showFlag;

                    // When showFlag is TRUE and the vehicle is not reserved, the click callback
                    // sees the marker before removeMarker runs. A null flag counts as not TRUE.
                    if (RideScreenUtils.equalsNullSafe(showVal, Boolean.TRUE) && !isReserved) {
                        onMarkerClick.invoke(marker);
                        marker.removeMarker();
                    } else {
                        boolean activeMatches = RideScreenUtils.equalsNullSafe(activeFlag, Boolean.TRUE);
                        float markerZoom = zoom;
                        // Highlight only when activeFlag is TRUE and either focusFlag is TRUE or
                        // the vehicle is reserved with showFlag TRUE. For example, with active
                        // TRUE, focus FALSE, reserved and show TRUE, the first branch is skipped
                        // and this one applies.
                        if (activeMatches && (RideScreenUtils.equalsNullSafe(focusFlag, Boolean.TRUE) ||
                                (isReserved && RideScreenUtils.equalsNullSafe(showVal, Boolean.TRUE)))) {
                            marker.setContentEvent(map);
                            // The style is replaced by a modified copy rather than edited in
                            // place. Zoom and visibility are then set after it.
                            MarkerStyle updatedStyle = MarkerStyle.copy((MarkerStyle) marker.getStyle(),
                                    0, 0, true, 15);
                            marker.setStyle(updatedStyle);
                            marker.setZoom(markerZoom);
                            marker.setVisible(true);
                        } else {
                            // Every other case redraws the marker normally with the current zoom,
                            // the fixed color string and false as the last flag.
                            RideScreenUtils.drawVehicleMarker(marker, context, vehicleVal,
                                    markerZoom, "212121", false);
                        }
                    }
                }
            }
        }

        // Runs whatever happened above, including after a same-id reselect: the previous vehicle's
        // marker, if found, is redrawn.
        Vehicle prev = previousVehicle;
        if (prev != null) {
            Map.Entry matchEntry2 = null;
            for (Object entry2 : ((Iterable) markers.entrySet())) {
                if (((Vehicle) ((Map.Entry) entry2).getValue()).getId().equals(prev.getId())) {
                    matchEntry2 = (Map.Entry) entry2;
                    break;
                }
            }
            if (matchEntry2 != null) {
                // Draws with the previousVehicle field and the title string rather than with the
                // map's own value for that entry.
                RideScreenUtils.drawVehicleMarker((CaptureRequest2) matchEntry2.getKey(), context,
                        previousVehicle, padding, iconColor, true);
            }
        }

        // Always receives the previous vehicle, which may be null, not the newly selected one.
        onSelected.invoke(prev);
        return unit;
    }
}
