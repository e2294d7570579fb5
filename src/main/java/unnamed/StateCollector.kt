/*
 * Feeds a flow's values into a state holder, keeping only values that are screen states.
 */
package unnamed

import app.ui.StateHolder
import app.ui.UiMarker
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow's collector into a state holder (kind 0, unnamed.FlowCollectingCoroutine: the loyalty view model's
 * events): each value that is a screen state becomes the holder's state. Written from its caller: the first
 * commit lacks it.
 */
class StateCollector(
    @Suppress("unused") private val kind: Int,
    private val holder: StateHolder,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is not a UiMarker, such as Unit or null, leaves the holder's current state
        // in place.
        holder.state.update { current -> value as? UiMarker ?: current }
    }
}
