/*
 * Tracks which stop row is being dragged and forwards row moves to the caller's onMove function.
 */
package reorder

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope

/**
 * The reorder state of the where-to screen's list of stops (its rows' drag handles): the row being
 * dragged, by its key, and moving a row from one place to another through [onMove]. Written from its
 * callers (app.taxi.destination's list content, rows and stop fields, under the names ListState and
 * ReorderState too): the first commit lacks it.
 */
class DragDropListState(
    val listState: LazyListState,
    val scope: CoroutineScope,
    private val onMove: Function2<*, *, *>,
) {
    /** The key of the row being dragged; null when none is. */
    var draggedKey: Any? by mutableStateOf(null)
        /**
         * Only onDragStart and onDragEnd change the key; being Compose state, each change
         * recomposes the readers.
         */
        private set

    /**
     * Starting a new drag replaces any key already held.
     */
    fun onDragStart(key: Any) {
        draggedKey = key
    }

    /**
     * Clearing to null leaves draggedKey saying that no row is being dragged.
     */
    fun onDragEnd() {
        draggedKey = null
    }

    /** Moves the row at [from] to [to]. */
    @Suppress("UNCHECKED_CAST")
    fun move(from: Int, to: Int) {
        (onMove as (Int, Int) -> Any?)(from, to)
    }
}
