/*
 * Lays out one list row horizontally in this order: the swipe background, drawn only while the
 * swipe has left DismissValue.Default, then the content, then an empty-labelled delete button,
 * shown only when deletable.
 */
package app.units

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.DismissValue
import androidx.compose.runtime.Composable
import app.swipe.SwipeAction

/**
 * A list row with its actions: [content], what its [swipe] shows behind it once swiped, and the
 * button that removes it ([onDelete]), there while it is [deletable]. [selected] marks the row.
 */
@Composable
fun ActionButton(
    onDelete: () -> Unit,
    deletable: Boolean,
    selected: Boolean,
    swipe: SwipeAction?,
    content: @Composable () -> Unit,
) {
    Row {
        if (swipe != null && swipe.state.currentValue != DismissValue.Default) swipe.background()
        content()
        if (deletable) Button(onClick = onDelete) {}
    }
}
