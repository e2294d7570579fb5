/*
 * Keeps pending-trip data in two state flows and reads it back in pages. TripStore owns the
 * summary and the loaded items, TripPageFetch slices those items into pages of twenty, and
 * TripPageReset writes the current summary back to its own flow.
 */
package trips

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow

// The rider's pending trips as the Compose version's home map reads them, written from their caller
// (VehiclesResponseHandler): the first commit lacks them.

/** How many trips are pending ([count]) and what they come to ([total]); [title] is the summary's heading. */
data class TripSummary(val title: String?, val count: Int, val total: String?)

/** The pending trips the sharing map knows of: their summary and pages, read on [dispatcher]. */
class TripStore(val dispatcher: CoroutineDispatcher) {
    /**
     * Null until a summary is set.
     */
    val summaryState = MutableStateFlow<TripSummary?>(null)
    /**
     * Every loaded item, in order. TripPageFetch pages over this list instead of keeping its own
     * copy.
     */
    val pages = MutableStateFlow<List<String>>(emptyList())
}

/** Reads a page of the pending trips from [store] (the pages already held). */
class TripPageFetch(private val store: TripStore, completion: Any?) : suspend (Int) -> List<String> {
    /**
     * Pages count from zero: page 2 skips 40 items and returns items 40 to 59. A page past the end
     * gives an empty list, not an error.
     */
    override suspend fun invoke(page: Int): List<String> = store.pages.value.drop(page * 20).take(20)
}

/** Starts the pending trips again from their first page. */
class TripPageReset(private val store: TripStore, completion: Any?) : suspend () -> Unit {
    override suspend fun invoke() {
        store.summaryState.value = store.summaryState.value
    }
}
