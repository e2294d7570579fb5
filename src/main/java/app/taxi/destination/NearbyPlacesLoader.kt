/*
 * Searches places for the query near the location currently held by locationState, building a
 * ResponseFetcher from PlaceSearchBlock, the geocoder's dispatcher and FallbackPlacesBlock, and
 * returning the first value its result flow emits.
 */
package app.taxi.destination

import android.location.Location
import app.network.fetch.ResponseFetcher
import app.taxi.repository.FallbackPlacesBlock
import app.taxi.repository.PlaceSearchBlock
import kotlinx.coroutines.flow.first

/** Searches places matching the query near the user's current location. */
class NearbyPlacesLoader(private val viewModel: TaxiWhereToGoViewModel, private val query: String) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val geocoder = viewModel.geocoder
        // A null location is passed on unchanged.
        val userLocation: Location? = viewModel.locationState.locationUpdates.value
        return ResponseFetcher(PlaceSearchBlock(geocoder, query, userLocation, null), geocoder.dispatcher, null, FallbackPlacesBlock(geocoder, null)).resultFlow.first()
    }
}
