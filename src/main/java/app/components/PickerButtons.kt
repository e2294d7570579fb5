/*
 * Three Material buttons for pickers and actions, all driven by their parameters. In PickerRow and
 * ActionButton, loading disables the press and shows the spinner. Every background colour is
 * applied through a background modifier on the button.
 */
package app.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonElevation
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import app.compose.ColorRole

/** A round button that shows a count, pressed by that count. */
@Composable
fun CountButton(modifier: Modifier, onClick: () -> Unit, count: Int, backgroundColor: Color, contentColor: Color, enabled: Boolean) {
    // The lambda checks enabled again, so onClick runs only while enabled.
    Button(onClick = { if (enabled) onClick() }, modifier = modifier.background(backgroundColor), enabled = enabled) {
        // The label is the number itself: a count of 3 shows "3".
        Text(count.toString(), color = contentColor)
    }
}

/** A picker's row: its text with optional icons and content, the whole row pressable while not loading. */
@Composable
fun PickerRow(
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
    // With loading true, the row is disabled even when enabled is true.
    Button(onClick = onClick, modifier = Modifier.background(containerColor), enabled = enabled && !loading) {
        // Draws in order: leading icon, text, content, trailing icon.
        leadingIcon?.invoke()
        Text(text, fontSize = fontSize, fontWeight = fontWeight, lineHeight = lineHeight)
        content?.invoke()
        trailingIcon?.invoke()
        // The spinner is added after the trailing icon, so the row's own content stays visible
        // while loading.
        if (loading) LoadingIndicator()
    }
}

/** A button whose content is the caller's row; while loading it shows the indicator instead and takes no press. */
@Composable
fun ActionButton(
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
    // The interaction source, elevation, shape, border, colours and padding pass straight through
    // to Material Button.
    Button(onClick = onClick, modifier = modifier.background(fillColor), enabled = enabled && !loading, interactionSource = interactionSource,
        elevation = elevation, shape = shape, border = border, colors = colors, contentPadding = contentPadding) {
        // While loading, the caller's content is replaced by the spinner, not drawn over.
        if (loading) LoadingIndicator() else content()
    }
}
