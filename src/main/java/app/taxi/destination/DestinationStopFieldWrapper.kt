/*
 * Calls renderDestinationStopField again with the values captured here and passes the given
 * composer through. changedFlags gets its lowest bit forced on and, like changedFlags2, goes
 * through H0.s_2.q first; defaultFlags is passed unchanged. The changed argument of invoke is not
 * read.
 */
package app.taxi.destination

import app.settings.StringResources
import app.taxi.ui.renderDestinationStopField
import reorder.DragDropListState as ReorderState

class DestinationStopFieldWrapper(
    val stringResolver: StringResources,
    val dragState: ReorderState,
    val state: PlaceListItem,
    val onValueChange: (B1.E_2) -> Unit,
    val index: Int,
    val focusRequester: X0.o_2?,
    val onRemoveClick: () -> Unit,
    val onFocusChanged: () -> Unit,
    val focusedIndex: Int,
    val count: Int,
    val onDone: () -> Unit,
    val changedFlags: Int,
    val changedFlags2: Int,
    val defaultFlags: Int
) : (H0.m_2?, Int) -> Unit {

    override fun invoke(composer: H0.m_2?, changed: Int) {
        val flags = H0.s_2.q(changedFlags or 1)
        val flags2 = H0.s_2.q(changedFlags2)
        renderDestinationStopField(
            stringResolver, dragState, state, onValueChange,
            index, focusRequester, onRemoveClick,
            onFocusChanged, focusedIndex, count, onDone,
            composer, flags, flags2, defaultFlags
        )
    }
}
