/*
 * Flow collector that draws the taxi operational zones on the map. Each emitted list is turned,
 * zone by zone, into polygon options with the zone's points, colours and the fixed stroke width.
 * Every polygon the map returns is collected, and the whole list replaces the value of the zones
 * state.
 */
package app.taxi.nav;

import android.graphics.Color;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import app.mapview.MapHandle;
import app.mapview.model.PolygonOptions;
import androidx.compose.runtime.MutableState;
import tormevan.app.data.taxi.TaxiOperationalZone;
import tormevan.app.data.map.Coordinates;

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
        Iterable<TaxiOperationalZone> zones = (Iterable<TaxiOperationalZone>) (List<?>) value;
        // Sized to the input's size when it is a Collection, or 10 otherwise.
        ArrayList polygons = new ArrayList(CollectionsKt.collectionSizeOrDefault(zones, 10));
        for (TaxiOperationalZone zone : zones) {
            ArrayList latLngs = new ArrayList();
            // The zone's area is one ring of points, each with its latitude and longitude.
            Iterator iterator = zone.getArea().getPoints().iterator();
            while (iterator.hasNext()) {
                Coordinates point = (Coordinates) iterator.next();
                latLngs.add(new LatLng(point.getLatitude(), point.getLongitude()));
            }
            PolygonOptions polygonOptions = new PolygonOptions();
            Iterator<LatLng> iterator2 = latLngs.iterator();
            while (iterator2.hasNext()) {
                polygonOptions.points.add(iterator2.next());
            }
            polygonOptions.i = true;
            // The colour must be six hex digits without '#': eight digits would make the fill
            // string ten digits long and parseColor would throw IllegalArgumentException. For
            // "FF0000" the stroke is 0xFFFF0000 and the fill 0x1AFF0000, about 10% opaque.
            String hex = zone.getColor();
            polygonOptions.strokeColor = Color.parseColor("#" + hex);
            // The fill uses the same colour with a 0x1A alpha prefix.
            polygonOptions.fillColor = Color.parseColor("#1A" + hex);
            polygonOptions.strokeWidth = this.strokeWidth;
            polygons.add(this.map.addPolygon(polygonOptions));
        }
        // Set once after all zones are drawn, so the state never holds a partly built list from
        // this emission.
        this.zonesState.setValue(polygons);
        return Unit.INSTANCE;
    }
}
