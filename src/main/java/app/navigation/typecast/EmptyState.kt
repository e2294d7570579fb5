/*
 * Shows the car list's empty message as a single Text.
 */
package app.navigation.typecast

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/** The car list's empty state: one line of text (none by default). */
@Composable
fun EmptyState(text: String = "") {
    Text(text)
}
