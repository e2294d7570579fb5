/*
 * Runs the list's auto-scroll effect for a drag. It takes the drag state, the list state and a
 * continuation, and finishes as soon as it is invoked.
 */
package reorder

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

/**
 * The where-to list's auto-scroll effect while a row is dragged: the list follows a row dragged past
 * its edge. This renderer has no drag gestures, so no row is ever dragged past an edge and the effect
 * ends at once. Written from its caller (app.taxi.destination.DestinationContentLambda): the first
 * commit lacks it.
 */
class DragDropAutoScroll(
    private val state: DragDropListState,
    private val listState: LazyListState,
    completion: kotlin.coroutines.Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The body returns straight away, so the launched effect ends on its first run.
     */
    override suspend fun invoke(scope: CoroutineScope) {}
}
