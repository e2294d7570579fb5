/*
 * Runs the given content lambda inside the receiving RowScope and adds nothing else.
 */
package app.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

@Composable
private fun RowScope.PickerContentSlot(content: @Composable () -> Unit) {
    content()
}
