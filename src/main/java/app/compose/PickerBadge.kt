/*
 * Forwards every parameter unchanged and in the same order to CountButton, adding no layout or
 * state of its own.
 */
package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.components.CountButton

@Composable
private fun PickerBadge(
    modifier: Modifier,
    onClick: () -> Unit,
    count: Int,
    backgroundColor: Color,
    contentColor: Color,
    enabled: Boolean,
) {
    CountButton(modifier, onClick, count, backgroundColor, contentColor, enabled)
}
