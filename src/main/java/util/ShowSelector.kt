/*
 * Composes a column with one switch per type, and only while the sheet is visible. Each switch
 * reads its state from the selected list and reports changes through onToggle, so the caller must
 * update selected for a switch to move.
 */
package util

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Switch
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.settings.StringResources

/**
 * The Compose version's vehicle type selector sheet (ScreenSlotLambda's preview shows it), written
 * from its caller: a switch for each of [types], on when the type is [selected], whose change goes
 * to [onToggle].
 */
@Composable
fun showSelector(
    onDismiss: () -> Any?,
    sheetState: SheetState,
    strings: StringResources,
    types: List<String>,
    multiSelect: Boolean,
    selected: List<String>,
    onToggle: (String, Boolean) -> Unit,
    onConfirm: () -> Any?,
    showIcons: Boolean,
    iconOf: (Any?) -> Any?,
    showLabels: Boolean,
    labelOf: (Any?) -> Any?,
) {
    // A hidden sheet composes nothing at all, not even an empty column.
    if (!sheetState.isVisible) return
    Column {
        for (type in types) {
            // The type itself is the key for the label's string lookup.
            if (showLabels) Text(strings.getString(type))
            // The switch keeps no state of its own: it shows as on only after the caller adds the
            // type to selected and this recomposes.
            Switch(checked = type in selected, onCheckedChange = { on -> onToggle(type, on) })
        }
    }
}
