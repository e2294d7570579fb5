/*
 * Loads a list page by page. It derives the next page number from how many items it already holds
 * plus an optional offset, and reports each page or failure through the callbacks.
 */
package paging

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The Compose version's pager of a list fetched page by page ([pageSize] items a page), written
 * from its caller (VehiclesResponseHandler): [fetch] reads a page by its number on [dispatcher],
 * [reset] runs before the first page; [onLoaded] and [onFailed] are told of each page.
 */
class PagedLoader<T>(
    private val fetch: suspend (Int) -> List<T>,
    private val dispatcher: CoroutineDispatcher,
    private val initialKey: Int?,
    private val reset: suspend () -> Unit,
    val pageSize: Int,
) {
    var onLoaded: (suspend (Any?) -> Unit)? = null
    var onFailed: (suspend (Any?) -> Unit)? = null
    val items = mutableListOf<T>()

    /** Reads the page after those already read. */
    suspend fun loadNext() {
        // pageSize must not be zero, because the division throws outside the try. With pageSize
        // 20, 40 items held and initialKey 1, the page is 2 + 1 = 3.
        val page = items.size / pageSize + (initialKey ?: 0)
        try {
            if (page == 0) reset()
            val loaded = withContext(dispatcher) { fetch(page) }
            items += loaded
            onLoaded?.invoke(loaded)
        } catch (e: Exception) {
            // A failed page adds nothing, so the next call asks for the same page again.
            onFailed?.invoke(e)
        }
    }
}
