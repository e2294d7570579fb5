/*
 * Waits 300 milliseconds in the given coroutine, then has the view model load the location for the
 * stored url.
 */
package app.taxi.destination

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedNavigationCoroutine(
    val model: TaxiWhereToGoViewModel,
    val url: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(300L)
        model.loadLocation(url)
    }
}
