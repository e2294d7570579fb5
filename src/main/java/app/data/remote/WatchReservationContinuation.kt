/*
 * Waits for one reservation to lapse, then has it cleared.
 */
package app.data.remote

import kotlinx.coroutines.coroutineScope

/**
 * Watches one reservation state: a held reservation is cleared when its time runs out (a newer
 * state cancels the wait). [completion] is the compiled form's continuation slot; callers pass null.
 */
internal class WatchReservationContinuation(
    private val repo: VehicleRepository,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (ReservedVehicleState?) -> Unit {
    override suspend fun invoke(state: ReservedVehicleState?) {
        // With no reservation there is nothing to wait for.
        if (state == null) return
        // `remainingMillis` is read once at the start: a 900 s reservation answered 100 s ago
        // gives 800000. `coroutineScope` returns only when the clearing work has finished or been
        // cancelled.
        coroutineScope { ClearReservationAfterDelay(state.remainingMillis(), repo).invoke(this) }
    }
}
