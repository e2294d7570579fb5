/*
 * Two-argument callback for editing the waypoint list, chosen by kind. Kind 0 takes an index and a
 * new text field value. It replaces that text item, sends the text as the query, and swaps the
 * resolved place for the placeholder once its title no longer matches. Any other kind moves an
 * entry between two indices in both parallel lists and adjusts the focused index to match.
 */
package app.taxi.destination

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.text.input.TextFieldValue

internal class WaypointEditHandler(
    private val kind: Int,
    private val model: TaxiWhereToGoViewModel,
) : Function2<Any, Any, Unit> {
    override fun invoke(index: Any, value: Any) {
        when (kind) {
            0 -> {
                val i = index as Int
                val styledText = value as TextFieldValue

                val currentItems = model.waypointItems
                val id = currentItems[i].id
                // Reusing the existing id keeps the item's identity while only its text changes.
                currentItems[i] = PlaceListItem(id, styledText)

                val annotatedString = styledText.annotatedString
                val text = annotatedString.text
                model.onQueryChanged(text)

                val list = ArrayList(model.getWaypoints())
                val currentPlace = list[i]
                // A place is reset only if it has a non-empty token and a differing title. For
                // example, editing "Airport" to "Airpor" drops the chosen place, but editing an
                // unresolved entry does not.
                if (currentPlace.token.length > 0 && currentPlace.title != text) {
                    list[i] = model.placeholderPlace
                    Snapshot.withMutableSnapshot {
                        model.setWaypoints(list)
                    }
                }
            }
            else -> {
                val fromIndex = index as Int
                val toIndex = value as Int

                val list = ArrayList(model.getWaypoints())
                val item = list.removeAt(fromIndex)
                list.add(toIndex, item)
                Snapshot.withMutableSnapshot {
                    model.setWaypoints(list)
                }
                val prevItems = model.waypointItems
                // waypointItems gets the same remove and insert, so both lists stay aligned.
                val movedItem = prevItems.removeAt(fromIndex)
                prevItems.add(toIndex, movedItem)
                val focusedIndex = model.progressFlow.value
                val progressState = model.progressState
                // If the focused entry is the one moved, focus follows it to toIndex. If the move
                // lands on the focused index, focus takes fromIndex, as in a swap. For example,
                // moving 1 to 2 with focus 2 sets focus to 1.
                if (fromIndex == focusedIndex) {
                    progressState.value = toIndex
                } else if (toIndex == focusedIndex) {
                    progressState.value = fromIndex
                }
            }
        }
    }
}
