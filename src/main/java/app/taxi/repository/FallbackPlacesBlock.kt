/*
 * A suspend step that runs FlushCoroutine over the repository and returns what its run returns;
 * the completion argument is not stored.
 */
package app.taxi.repository

import kotlin.coroutines.Continuation

/**
 * What a failed place search does before its error goes on: the ride state syncer's step, as the
 * repository's other searches do (FlushCoroutine). Written from its caller
 * (app.taxi.destination.NearbyPlacesLoader): the first commit lacks it.
 */
class FallbackPlacesBlock(
    private val repository: TaxiRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = FlushCoroutine(repository).run()
}
