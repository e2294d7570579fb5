/*
 * Shows an indeterminate circular progress indicator.
 */
package ui

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable

/** The Compose version's loading content: a spinner. */
@Composable
fun LoadingContent() {
    CircularProgressIndicator()
}
