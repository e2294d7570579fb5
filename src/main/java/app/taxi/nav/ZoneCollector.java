package app.taxi.nav;

import android.graphics.Color;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.collections.CollectionUtils;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import app.mapview.MapHandle;
import app.mapview.model.PolygonOptions;
import app.runtime.MutableState;
import tormevan.rider.data.taxi.TaxiOperationalZone;

/**
 * Turns each emitted list of operational zones into map polygons and publishes the added polygons
 * through zonesState.
 */
public final class ZoneCollector implements FlowCollector {
    public final MapHandle map;
    public final float strokeWidth;
    public final MutableState zonesState;

    public ZoneCollector(MapHandle map, float strokeWidth, MutableState zonesState) {
        this.map = map;
        this.strokeWidth = strokeWidth;
        this.zonesState = zonesState;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The emitted value must be a List of TaxiOperationalZone; any other type fails the cast.
        Iterable<TaxiOperationalZone> zones = (Iterable<TaxiOperationalZone>) (List<?>) value;
        // Pre-sizes to the zone count, or 10 when the size can't be read.
        ArrayList polygons = new ArrayList(CollectionUtils.collectionSizeOrDefault(zones, 10));
        for (TaxiOperationalZone zone : zones) {
            ArrayList latLngs = new ArrayList();
            // Coordinates are a list of rings; all rings are flattened into one point list, so
            // holes are not kept apart.
            Iterator iterator = zone.geometry.coordinates.iterator();
            while (iterator.hasNext()) {
                // Each point is stored as [longitude, latitude].
                for (List point : (List<List>) iterator.next()) {
                    latLngs.add(new LatLng(((Number) point.get(1)).doubleValue(), ((Number) point.get(0)).doubleValue()));
                }
            }
            PolygonOptions polygonOptions = new PolygonOptions();
            Iterator<LatLng> iterator2 = latLngs.iterator();
            while (iterator2.hasNext()) {
                polygonOptions.points.add(iterator2.next());
            }
            polygonOptions.i = true;
            String hex = zone.color;
            // zone.color must be a bare hex colour without '#'; an invalid string makes parseColor
            // throw and stops the whole emit.
            polygonOptions.strokeColor = Color.parseColor("#" + hex);
            // The fill uses the same colour with a 0x1A alpha prefix.
            polygonOptions.fillColor = Color.parseColor("#1A" + hex);
            polygonOptions.strokeWidth = this.strokeWidth;
            polygons.add(this.map.addPolygon(polygonOptions));
        }
        // The state is replaced only after every zone is drawn, so a failure partway leaves the
        // old list while some polygons are already on the map.
        this.zonesState.setValue(polygons);
        return Unit.INSTANCE;
    }
}
