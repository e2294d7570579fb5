/*
 * Index-taking callback for the waypoint list, chosen by kind. Kind 0 moves focus to the clicked
 * waypoint and sends its text as the query. It resets the previously focused waypoint if that text
 * no longer matches its place title. Any other kind removes the waypoint at the index, except the
 * first one or when only two remain. Focus is reassigned when the removed entry sat at or before
 * it.
 */
package app.taxi.destination

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.text.input.TextFieldValue
import tormevan.rider.data.taxi.Place

internal class WaypointIndexHandler(
    private val kind: Int,
    private val model: TaxiWhereToGoViewModel,
) : Function1<Int, Unit> {
    override fun invoke(value: Int) {
        onWaypointAction(value)
    }

    fun onWaypointAction(index: Int) {
        val model = model
        when (kind) {
            0 -> {
                val focusedIndex = model.progressFlow.value
                // A value of -1 in progressFlow means no waypoint had focus. That case is logged
                // as an exception and the click is ignored rather than thrown.
                if (focusedIndex == -1) {
                    val error = Throwable("previousIndex == -1")
                    xh.a_2.c()
                    o8.LogBuffer.getInstance().recordException(error)
                    return
                }
                // Sync progressState and check for waypoint changes
                model.progressState.value = index
                val clickItems = model.waypointItems
                model.onQueryChanged(clickItems[index].textFieldValue.annotatedString.text)
                val clickWaypoints = ArrayList(model.getWaypoints())
                // The title of the place at the old focus is compared with the text the user left
                // in its field.
                val editText = clickWaypoints[focusedIndex].title

                val curText = clickItems[focusedIndex].textFieldValue.annotatedString.text
                // Text typed at the old focus without picking a place is discarded. Both the place
                // and its text item are reset before focus moves on.
                if (editText != curText) {
                    clickWaypoints[focusedIndex] = model.placeholderPlace
                    clickItems[focusedIndex] = PlaceListItem(TextFieldValue())
                    Snapshot.withMutableSnapshot {
                        model.setWaypoints(clickWaypoints)
                    }
                }
            }
            else -> {
                // Index 0 is never removed, and at least two waypoints always remain. With three
                // entries, removing index 2 works, but a second removal is refused.
                if (index == 0) return
                val list = ArrayList(model.getWaypoints())
                if (list.size <= 2) return
                list.removeAt(index)
                val focusedIndex = model.progressFlow.value
                // A removal at or before the focus shifts indices, so focus is recomputed from the
                // shortened list. For example, [A, empty] after removal gives focus 1.
                if (index <= focusedIndex) {
                    // Focus the first empty waypoint, or the last one if none is empty
                    val iterator = list.iterator()
                    var firstEmptyIndex = 0
                    while (true) {
                        if (!iterator.hasNext()) {
                            firstEmptyIndex = -1
                            break
                        }
                        if ((iterator.next() as Place).token.length == 0) {
                            break
                        }
                        firstEmptyIndex++
                    }
                    val target = if (firstEmptyIndex != -1) firstEmptyIndex else list.size - 1
                    model.progressState.value = target
                }
                // Focus is set before the list is stored, and waypointItems is trimmed at the same
                // index to stay aligned.
                Snapshot.withMutableSnapshot {
                    model.setWaypoints(list)
                }
                model.waypointItems.removeAt(index)
            }
        }
    }
}
