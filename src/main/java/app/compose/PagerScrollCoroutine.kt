/*
 * Suspending block that only calls zoneTracker.track() in the scope that launches it.
 */
package app.compose

import kotlinx.coroutines.CoroutineScope

class PagerScrollCoroutine(
    val zoneTracker: ZoneTracker,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        zoneTracker.track()
    }
}
