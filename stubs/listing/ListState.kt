// Stand-in for Compose foundation's LazyListState under the name listing.ListState: its scroll position's range of visible item indices.
package listing

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class ListState {
    val scrollState = ScrollPosition()

    /** LazyListScrollPosition: the nearest range of item indices around the first visible one. */
    class ScrollPosition {
        // Fixed here; Compose moves this range with the first visible item.
        val visibleRange: MutableState<IntRange> = mutableStateOf(0 until 30)
    }
}
