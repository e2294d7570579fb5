/*
 * Wraps SelectedLabelRow and passes selected, padding, bold, italic, fill color and content to it
 * in that order.
 */
package app.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.LocalContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/** Provides the alpha of [color] as the content alpha of the label row. */
@Composable
internal fun SelectedLabelContent(
    color: State<Color>,
    selected: Boolean,
    contentPadding: PaddingValues,
    bold: Boolean,
    italic: Boolean,
    fillColor: Color,
    content: @Composable RowScope.() -> Unit,
) {
    // Reading color.value here recomposes this provider whenever the color state changes. For
    // example, a color with alpha 0.38 gives the row's children a content alpha of 0.38.
    CompositionLocalProvider(LocalContentAlpha provides color.value.alpha) {
        SelectedLabelRow(selected, contentPadding, bold, italic, fillColor, content)
    }
}
