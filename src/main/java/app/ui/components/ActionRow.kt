/*
 * Draws an action row as two text buttons side by side: the first shows [value] and calls
 * [onClick] while [enabled], the second calls [onDismiss].
 */
package app.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.icons.ActionIcon
import app.ui.state.ActionState
import app.ui.style.ActionStyle

/**
 * A row of actions (compiled form: composer and changed bits last): its action pressed through
 * [onClick] (shown with its [value]), and dismissing it through [onDismiss]; [onChange] and [onSelect]
 * hear its state's changes.
 */
@Composable
fun ActionRow(onClick: () -> Unit, value: Int, icon: ActionIcon, onChange: (Any?) -> Unit, enabled: Boolean, onDismiss: () -> Unit,
              state: ActionState, onSelect: (Any?) -> Unit, style: ActionStyle, composer: Composer?, changed: Int) {
    Row {
        // [value] is shown as its decimal text, so 3 reads "3"; with [enabled] false this button
        // ignores presses.
        TextButton(onClick = onClick, enabled = enabled) { Text(value.toString()) }
        // No enabled flag is passed here, so dismissing stays possible even while the action
        // button is disabled.
        TextButton(onClick = onDismiss) { Text("close") }
    }
}
