/*
 * Adapts the stop-field call of its callers onto DestinationStopField. stopFieldModifier passes
 * the modifier through unchanged, and renderDestinationStopField builds the field and composes it
 * at once.
 */
package app.taxi.ui

import androidx.compose.ui.Modifier
import app.settings.StringResources
import app.taxi.destination.DestinationStopField
import app.taxi.destination.PlaceListItem
import reorder.DragDropListState

/*
 * The where-to screen's stop field as its list rows and restart block call it. Written from those
 * callers (app.taxi.destination.DestinationStopField and DestinationStopFieldWrapper): the first commit
 * lacks it.
 */

/** A stop field's own look (its outline), which this renderer does not draw. */
fun stopFieldModifier(modifier: Modifier): Modifier = modifier

/**
 * Draws one stop field: with more than two stops a stop can be dragged and removed; the row is
 * shown as dragged while [dragState] drags it.
 */
fun renderDestinationStopField(
    stringResolver: StringResources,
    dragState: DragDropListState,
    state: PlaceListItem,
    onValueChange: (B1.E_2) -> Unit,
    index: Int,
    focusRequester: X0.o_2?,
    onRemoveClick: () -> Unit,
    onFocusChanged: () -> Unit,
    focusedIndex: Int,
    count: Int,
    onDone: () -> Unit,
    composer: H0.m_2?,
    changed: Int,
    changed2: Int,
    defaults: Int,
) {
    // For example, with a pick-up and one destination (count 2) the first flag is false; a third
    // stop makes it true for every row. The field is invoked with a null modifier and 0 changed
    // flags; dragged means the drag state's key equals this item's id.
    DestinationStopField(count > 2, index, count, stringResolver, onRemoveClick, state, onValueChange, dragState, focusedIndex,
        onFocusChanged, focusRequester, onDone).invoke(null, dragState.draggedKey == state.id, composer, 0)
}
