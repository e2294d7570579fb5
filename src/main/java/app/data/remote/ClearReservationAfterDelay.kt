/*
 * Waits ms milliseconds, then clears the repository's reservation state, so reservationState and
 * hasActiveReservation see no reservation.
 */
package app.data.remote

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ClearReservationAfterDelay(
    private val ms: Long,
    private val repo: VehicleRepository
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(ms)
        repo._reservationState.value = null
    }
}
