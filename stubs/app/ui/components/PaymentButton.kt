// Stand-in for Stripe's primary (pay) button and its info card under the names the code calls them by (app.ui.components):
// a button labelled by its text, showing the spinner or the lock of LockedIndicator; the card shows its text.
package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import app.ui3.TextColors

/**
 * The shape, border and background are never applied, so the TextButton keeps Material's defaults,
 * unlike Stripe's primary button, which is drawn with them.
 */
@Composable
fun LockedIndicator(
    modifier: Modifier,
    onClick: () -> Unit,
    active: Boolean,
    shape: Shape,
    border: BorderStroke,
    background: Color,
    text: String,
    surface: Color,
    colors: TextColors,
    showIndicator: Boolean,
    locked: Boolean,
) = TextButton(onClick = onClick, modifier = modifier, enabled = active) {
    BoxWithConstraints { LockedIndicator(text, colors.primary, TextStyle.Default, showIndicator, locked, surface, true)(this) }
}

@Composable
fun InfoCardContent(text: String, color: Long, textColors: TextColors, showIndicator: Boolean, locked: Boolean, surface: Color, active: Boolean) =
    Text(text, color = textColors.primary)
