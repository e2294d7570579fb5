/*
 * Lays a label's content out in a horizontal row inside the padding the caller gives.
 */
package app.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The row of a label, padded as asked, that shows its content. */
@Composable
internal fun SelectedLabelRow(selected: Boolean, contentPadding: PaddingValues, bold: Boolean, italic: Boolean, fillColor: Color, content: @Composable RowScope.() -> Unit) {
    // The padding is applied outside the content, so the content sits inside the given insets.
    Row(Modifier.padding(contentPadding)) { content() }
}
