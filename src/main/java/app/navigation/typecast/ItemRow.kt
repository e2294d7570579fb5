/*
 * Draws one editable stop of a list of places. The label depends on the stop's position, the field
 * shows the entry's current value and reports edits, and a remove button appears only when more
 * than two stops exist.
 */
package app.navigation.typecast

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import app.settings.StringResources
import app.taxi.destination.PlaceListItem
import reorder.DragDropListState

/**
 * One stop of the where-to list: its field (labelled "Where from?" for the first stop, "Where to?"
 * for the others, from [labels]) whose typing goes to [onValueChange], pressing it [onClick], and the
 * actions before and after it ([onLeadingClick], and [onTrailingClick] while there are more than two
 * stops, which takes the stop off). [state] is the list's reorder state. Written from its caller
 * (app.taxi.destination.ItemRowContent): the first commit lacks it.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ItemRow(
    labels: StringResources,
    state: DragDropListState,
    entry: PlaceListItem,
    onValueChange: (Any?) -> Unit,
    focusedIndex: Int,
    onLeadingClick: () -> Unit,
    onClick: () -> Unit,
    position: Int,
    count: Int,
    onTrailingClick: () -> Unit,
) {
    // Position 0 reads "taxi.where.from", any other reads "taxi.where.to"; a missing key falls
    // back to English, e.g. position 2 without the key gives "Where to?".
    val label = if (position == 0) labels.strings["taxi.where.from"] ?: "Where from?" else labels.strings["taxi.where.to"] ?: "Where to?"
    Row {
        // Shows the 1-based stop number: position 0 shows "1".
        TextButton(onClick = onLeadingClick) { Text("${position + 1}") }
        // The field shows entry.textFieldValue, so typed text appears only once the caller updates
        // the entry from onValueChange.
        TextField(value = entry.textFieldValue, onValueChange = { value: TextFieldValue -> onValueChange(value) }, label = { Text(label) })
        // A second control repeating the label; pressing it runs onClick.
        TextButton(onClick = onClick) { Text(label) }
        // Shown for count 3 and up and hidden at 2, so this row never lets the list drop below two
        // stops.
        if (count > 2) TextButton(onClick = onTrailingClick) { Text("-") }
    }
}
