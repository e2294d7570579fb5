/*
 * Draws one line of Material Text; the modifier defaults to an empty Modifier.
 */
package app.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** One line of plain text, such as a wheel picker's item. */
@Composable
fun Label(text: String, modifier: Modifier = Modifier) {
    Text(text, modifier)
}
