/*
 * Lays out one section of a row: an optional leading icon, then single-line text that takes the
 * leftover width, then the trailing content.
 */
package app.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

@Composable
private fun RowScope.PickerSectionLayout(
    leadingIcon: (@Composable () -> Unit)?,
    text: String,
    color: Color,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    lineHeight: TextUnit,
    trailingContent: @Composable () -> Unit,
) {
    // A null icon draws nothing, and the text then starts at the row's edge.
    leadingIcon?.invoke()
    // Weight 1 with fill true gives the text only the width left after the icon and trailing
    // content, so long text is cut to one line rather than pushing the trailing content out.
    Text(
        text = text,
        modifier = Modifier
            .padding(top = 4.dp, end = 12.dp, bottom = 4.dp)
            .weight(1f, true),
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        lineHeight = lineHeight,
        maxLines = 1,
    )
    trailingContent()
}
