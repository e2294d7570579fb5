/*
 * Draws text with Material 3 Text when it is not null, and emits no Text at all for null.
 */
package app.plan.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A short label after an action's text (the cards' tag), when there is one. */
@Composable
fun TextLabelContent(text: String?) {
    if (text != null) Text(text = text)
}
