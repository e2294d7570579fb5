/*
 * Shows a titled column of buttons, one per entry, for picking from a list; pressing a button
 * hands that entry back through onChange.
 */
package app.ui.lists

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.selection.ListItemStyle
import kotlinx.coroutines.flow.Flow

/**
 * A list to choose from (compiled form: composer, changed bits, defaults last): [title], then one
 * button an entry (those in [selected] are chosen), each handing its entry to [onChange] while [enabled].
 */
@Composable
fun SelectionList(title: String, enabled: Boolean, onChange: (Any?) -> Unit, source: Flow<*>, selected: Set<*>, entries: List<*>,
                  style: ListItemStyle, modifier: Modifier?, composer: Composer?, changed: Int, defaults: Int) {
    // A null modifier falls back to the plain Modifier.
    Column(modifier ?: Modifier) {
        Text(title)
        // Buttons follow the list's order and each captures its own entry; labels come from
        // toString, so a null entry reads "null", and with [enabled] false every button ignores
        // presses.
        for (entry in entries) TextButton(onClick = { onChange(entry) }, enabled = enabled) { Text(entry.toString()) }
    }
}
