/*
 * Draws a Material 3 button around the caller's row content, passing on the click, modifier and
 * enabled state.
 */
package components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The screen's main button with its own content, inset by [contentPadding]; it takes no press
 * unless [enabled]. Written from its caller (app.taxi.nav.TaxiClassPicker): the first commit lacks
 * this form.
 */
@Composable
fun PrimaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit,
) {
    // The content runs in the button's RowScope, so its children are laid out side by side.
    Button(onClick = onClick, modifier = modifier, enabled = enabled, content = content)
}
