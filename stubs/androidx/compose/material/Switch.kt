// Stand-in for Compose Material's Switch: a control labelled by whether it is on, whose press flips it.
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.composer
import androidx.compose.ui.Modifier

/**
 * The modifier is ignored here, unlike Compose's Switch.
 */
@Composable
fun Switch(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier = Modifier, enabled: Boolean = true) =
    button({ onCheckedChange?.invoke(!checked) }, enabled && onCheckedChange != null) { composer.text(if (checked) "on" else "off") }
