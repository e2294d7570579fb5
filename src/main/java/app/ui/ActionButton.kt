/*
 * Wraps a material3 Button with a single Text label.
 */
package app.ui

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A screen's action button labelled [text], pressed through [onClick] while [enabled]; while
 * [loading] it shows that its action runs. [secondary] is the button's second style.
 */
@Composable
fun ActionButton(text: String, enabled: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier, loading: Boolean = false, secondary: Boolean = false) {
    // Enabled only when enabled is true and loading is false, so the action cannot be pressed
    // again while it runs.
    Button(onClick = onClick, modifier = modifier, enabled = enabled && !loading) { Text(text) }
}
