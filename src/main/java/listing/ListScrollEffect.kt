/*
 * Snaps a lazy column to the selected row without animation, so that the row sits below the top by
 * half the height less the offset.
 */
package listing

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls a column to its selected row, placed at the middle of the column's height ([maxHeightPx]) less
 * [scrollOffsetPx]; restarted when the [scrollKey] changes. Written from its caller (unnamed.LoyaltyLevelPanel):
 * the first commit lacks it.
 */
class ListScrollEffect(
    private val listState: LazyListState,
    private val maxHeightPx: Int,
    @Suppress("unused") private val scrollKey: Any?,
    private val scrollOffsetPx: Int,
    private val selectedIndex: MutableIntState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Example: maxHeightPx 1000 and scrollOffsetPx 100 give a scrollOffset of -400, which puts
        // the row's top 400 px down. The scope argument is not used.
        listState.scrollToItem(selectedIndex.intValue, -(maxHeightPx / 2 - scrollOffsetPx))
    }
}
