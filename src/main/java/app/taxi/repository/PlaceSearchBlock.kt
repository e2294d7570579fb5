/*
 * A suspend step that calls the repository's place search with the phrase and a position, passing
 * longitude before latitude.
 */
package app.taxi.repository

import android.location.Location
import kotlin.coroutines.Continuation

/**
 * The where-to screen's search (user/taxi/suggestions): places whose name holds [phrase], nearest to
 * [location] first; without a fix yet the search is sent from the point 0, 0. Written from its caller
 * (app.taxi.destination.NearbyPlacesLoader): the first commit lacks it.
 */
class PlaceSearchBlock(
    private val repository: TaxiRepository,
    private val phrase: String,
    private val location: Location?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Any? {
    /**
     * The two coordinates fall back to 0.0 independently when location is null; a non-null
     * location always supplies both.
     */
    override suspend fun invoke(): Any? =
        repository.api.searchPlaces(phrase, location?.longitude ?: 0.0, location?.latitude ?: 0.0)
}
