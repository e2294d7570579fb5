/*
 * Passes all twelve parameters straight to PickerRow in the same positional order, so any change
 * to PickerRow's parameter order must be copied here.
 */
package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import app.components.PickerRow

@Composable
private fun PickerListItem(
    text: String,
    containerColor: Color,
    onClick: () -> Unit,
    enabled: Boolean,
    loading: Boolean,
    leadingIcon: (@Composable () -> Unit)?,
    colors: ColorRole,
    content: (@Composable () -> Unit)?,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    lineHeight: TextUnit,
    trailingIcon: (@Composable () -> Unit)?,
) {
    // There are no defaults, so every caller must supply each argument, including the nullable
    // icon and content slots.
    PickerRow(
        text,
        containerColor,
        onClick,
        enabled,
        loading,
        leadingIcon,
        colors,
        content,
        fontSize,
        fontWeight,
        lineHeight,
        trailingIcon,
    )
}
