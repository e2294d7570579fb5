package app.taxi.destination

import android.location.Location

/** Looks up the place at the given coordinates. */
class ReverseGeocodeLoader(private val viewModel: TaxiWhereToGoViewModel, private val location: Location) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // Longitude is passed before latitude here, the reverse of the usual order, so swapping
        // the getters would silently query the wrong point.
        return viewModel.geocoder.fetchLocation(location.getLongitude(), location.getLatitude())
    }
}
