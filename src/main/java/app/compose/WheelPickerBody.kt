/*
 * Forwards all seventeen parameters to ActionButton by position, without changing any of them.
 * Because the arguments are positional, their order must match ActionButton's declaration.
 * Swapping neighbours of the same type would still compile, such as the Booleans loading,
 * selected, bold and italic, or the Colors textColor and fillColor.
 */
package app.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.components.ActionButton

@Composable
private fun WheelPickerBody(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    interactionSource: MutableInteractionSource,
    elevation: ButtonElevation?,
    border: BorderStroke?,
    colors: ButtonColors,
    contentPadding: PaddingValues,
    loading: Boolean,
    selected: Boolean,
    bold: Boolean,
    shape: Shape,
    textColor: Color,
    fillColor: Color,
    italic: Boolean,
    clickDelay: Int,
    content: @Composable RowScope.() -> Unit,
) {
    // There are no defaults, so every caller supplies each value, including the nullable elevation
    // and border.
    ActionButton(
        onClick,
        modifier,
        enabled,
        interactionSource,
        elevation,
        border,
        colors,
        contentPadding,
        loading,
        selected,
        bold,
        shape,
        textColor,
        fillColor,
        italic,
        clickDelay,
        content,
    )
}
