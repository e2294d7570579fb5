/*
 * Draws one labelled action row; its label is the only thing drawn, and presses reach onAction
 * only when enabled.
 */
package app.navigation.typecast

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A row of the more vehicle actions screen (ScreenWrapper): its [label]; a visible, enabled row
 * runs [onAction] when pressed. The icon, colour and the other flags only change how it is drawn.
 */
@Composable
fun ScreenContent(
    icon: Int, color: Long, label: String, divider: Boolean, enabled: Boolean, selected: Boolean, visible: Boolean,
    onAction: () -> Unit,
) {
    // A hidden row takes no space and no presses.
    if (visible) {
        // Disabled rows get a plain Modifier, so presses do nothing and no press feedback shows.
        Column(if (enabled) Modifier.clickable(onClick = onAction) else Modifier) {
            Text(label)
        }
    }
}
