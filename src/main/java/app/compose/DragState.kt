/*
 * Tracks one drag in a reorderable lazy list. The index says which item is held and the delta says
 * how far it has moved. The list state lets the held item be found among the rows on screen. The
 * conflated channel carries scroll amounts to whoever consumes them, and `onMove` is given a
 * source and a target index.
 */
package app.compose

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/** A reorderable list's drag: the item held, how far it moved, and where a move goes. */
class DragState(
    val listState: LazyListState,
    val scope: CoroutineScope,
    val onMove: (Int, Int) -> Unit,
) {
    /**
     * Distance moved since the drag began, in pixels; 0 while nothing is held.
     */
    val draggingItemDelta: MutableFloatState = mutableFloatStateOf(0f)
    /**
     * Null while no item is held, so every read of the held item starts here.
     */
    val draggingItemIndex: MutableState<Int?> = mutableStateOf(null)
    /**
     * CONFLATED keeps only the newest unread scroll amount, so a slow consumer skips the older
     * ones.
     */
    val scrollChannel = Channel<Float>(Channel.CONFLATED)

    /**
     * Null when nothing is held, and also when the held index has scrolled out of the visible
     * rows.
     */
    val currentDraggingItem: LazyListItemInfo?
        get() = draggingItemIndex.value?.let { index -> listState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == index } }

    /** Where the held item is drawn, from its slot's start. */
    val draggingItemOffset: Float
        get() = draggingItemDelta.floatValue
}
