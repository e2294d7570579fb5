/*
 * Two renderers that each remember what they last drew and remove it before drawing a new set, so
 * a render replaces the layer rather than adding to it. MapController turns zones into filled
 * polygons, and MarkerStyleRenderer turns badges into titled markers. Each list must stay in step
 * with the map, so clear removes every shape from the map before emptying the list.
 */
package app.map

import android.content.Context
import app.mapview.MapHandle
import app.mapview.model.MapMarkerOptions
import app.mapview.model.PolygonOptions
import app.maps.CaptureRequest2
import app.zones.ZoneAvailability
import com.google.android.gms.maps.model.Polygon
import tormevan.core.data.map.ZoneBadge

// The sharing map's zone layers that the first commit lacks, written from their caller
// (app.ride2.ZoneBadgeSync): the zones' outlines and their badges, drawn through the map handle.

/** The sharing zones' outlines on the map, in each zone's colour. */
class MapController {
    /**
     * Every polygon this controller has added and not yet removed.
     */
    private val shapes = mutableListOf<Polygon>()

    fun clear() {
        // Removes each polygon from the map first. Clearing only the list would leave the outlines
        // drawn.
        shapes.forEach { it.remove() }
        shapes.clear()
    }

    /** Draws [zones] in place of the outlines drawn before. */
    fun render(map: MapHandle, context: Context, zones: List<ZoneAvailability>) {
        // Clearing first means calling render twice with the same zones draws each outline once,
        // not twice.
        clear()
        for (availability in zones) {
            val options = PolygonOptions()
            // Points are converted one by one and appended to the options' own list, in the zone's
            // order.
            availability.zone.area.points.mapTo(options.points) { it.toLatLng() }
            // A missing colour, or one that parseColor rejects, gives fill 0 instead of an
            // exception.
            options.fillColor = availability.zone.color?.let { runCatching { android.graphics.Color.parseColor(it) }.getOrNull() } ?: 0
            // The added polygon is kept so the next clear can remove it.
            shapes += map.addPolygon(options)
        }
    }
}

/** The zones' badges on the map: a marker titled with each badge's label, at its position. */
class MarkerStyleRenderer {
    /**
     * Every marker this renderer has added and not yet removed.
     */
    private val markers = mutableListOf<CaptureRequest2>()

    fun clear() {
        markers.forEach { it.removeMarker() }
        markers.clear()
    }

    /** Draws [badges] in place of the badges drawn before. */
    fun render(map: MapHandle, context: Context, badges: Iterable<ZoneBadge>) {
        clear()
        for (badge in badges) {
            // A badge whose marker comes back null is skipped without stopping the loop or being
            // remembered.
            val marker = map.addMarker(MapMarkerOptions().position(badge.position.toLatLng())) ?: continue
            marker.setTitle(badge.label)
            // The badge is stored as the marker's tag, so the marker carries the badge it shows.
            marker.setTag(badge)
            markers += marker
        }
    }
}
