/*
 * Filters the loaded zones by the current search query into visibleZones, then calls onDone.
 */
package rental

import kotlinx.coroutines.CoroutineScope
import tormevan.app.features.rent.map.RentMapViewModel

/** Narrows the rental map's markers to those whose title holds the search query. */
class RentMapSearchTask(private val model: RentMapViewModel, private val onDone: (() -> Unit)?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val query = model.searchQuery
        // A blank query keeps every zone; otherwise the match ignores case, so "park" keeps a
        // badge labelled "Central Park".
        model.visibleZones.value = model.rentZones.value.filter { query.isBlank() || it.badge.label.contains(query, ignoreCase = true) }
        onDone?.invoke()
    }
}
