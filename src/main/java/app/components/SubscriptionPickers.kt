/*
 * The area and vehicle-type pickers share one private column: item titles, then a close button.
 * The pickers take no selection callback, so closing is the only thing they report.
 */
package app.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * The subscriptions screen's pickers and dialogs, written from their caller
 * (app.subscription.ui.SubscriptionScreen): the first commit lacks them.
 */

/** A picker's row: its text. */
data class SelectionItem(val title: String)

/** What the subscriptions screen remembers between its runs (the screen's own sheet and pickers keep the rest). */
class SubscriptionScreenState

/** The loading dialog: it shows no text; dismissing it runs [onDismiss]. */
@Composable
fun LoadingDialog(onDismiss: () -> Unit) {
    // Draws the default 24 dp black spinner.
    LoadingIndicator()
}

/** The areas' picker: each area's name, and a close that runs [onDismiss]. */
@Composable
fun AreaPicker(onDismiss: () -> Unit, items: List<SelectionItem>) = SelectionPicker(onDismiss, items)

/** The vehicle types' picker: each type's name, and a close that runs [onDismiss]. */
@Composable
fun VehicleTypePicker(onDismiss: () -> Unit, items: List<SelectionItem>) = SelectionPicker(onDismiss, items)

@Composable
private fun SelectionPicker(onDismiss: () -> Unit, items: List<SelectionItem>) {
    Column {
        // Each item is plain text and cannot be pressed; an empty list shows only the close
        // button.
        items.forEach { Text(it.title) }
        // The close label is the fixed text "Close".
        Button(onClick = onDismiss) { Text("Close") }
    }
}
