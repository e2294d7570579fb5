/*
 * Holds a details line and draws it as a label beside its value.
 */
package app.details

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** A line of a details card: a label and its value. */
data class DetailsItem(val label: String, val value: String)

/** Shows [item]'s label and value, with [horizontalPadding] on both sides. */
@Composable
fun DetailsItemContent(item: DetailsItem, horizontalPadding: Dp) {
    /**
     * The padding applies at both the start and the end. The label and the value sit side by side
     * with no space between them.
     */
    Row(Modifier.padding(horizontal = horizontalPadding)) {
        Text(item.label)
        Text(item.value)
    }
}
