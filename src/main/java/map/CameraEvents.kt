package map

import android.location.Location
import com.google.android.gms.maps.model.LatLngBounds

// The Compose version's taxi map camera events (app.taxi.nav.TaxiMapViewModel.boundsEvents), written
// from their callers: the first commit lacks them. The map screen moves its camera by them.

/** Frames [bounds] (the route, the ride's stops, the rider). */
data class BoundsCameraEvent(val bounds: LatLngBounds)

/** Centres the camera on the rider at [location]. */
data class LocationCenterEvent(val location: Location)

/** Moves the camera to the rider at [location] as the rider asked (the my-location button). */
data class LocationFocusEvent(val location: Location)
