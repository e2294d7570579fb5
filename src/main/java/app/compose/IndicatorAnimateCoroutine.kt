/*
 * Suspending block launched for a drag move that involves the first visible item: it scrolls to
 * targetIndex while keeping the current first-item scroll offset, and only after that reports the
 * move from fromItem's index to toItem's index through onMove.
 */
package app.compose

import androidx.compose.foundation.lazy.LazyListItemInfo
import kotlinx.coroutines.CoroutineScope

class IndicatorAnimateCoroutine(
    val state: DragState,
    val targetIndex: Int,
    val fromItem: LazyListItemInfo,
    val toItem: LazyListItemInfo,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val listState = state.listState
        listState.scrollToItem(targetIndex, state.listState.firstVisibleItemScrollOffset)
        val fromIndex = fromItem.index
        val toIndex = toItem.index
        state.onMove(fromIndex, toIndex)
    }
}
