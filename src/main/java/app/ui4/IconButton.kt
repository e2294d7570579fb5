/*
 * Draws a drawable resource as a Material icon button; IconSpec names the resource, whether it is
 * tinted, and its accessibility text.
 */
package app.ui4

import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** An icon of a drawable resource; [tinted] says whether it takes the content colour. */
class IconSpec(val resId: Int, val tinted: Boolean, val contentDescription: String?)

/** A pressable icon; disabled, it only shows. */
@Composable
fun IconButton(icon: IconSpec, enabled: Boolean, modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    // With [enabled] false the button ignores presses; with the default onClick an enabled button
    // does nothing either.
    androidx.compose.material.IconButton(onClick = onClick, modifier = modifier, enabled = enabled) {
        // A tinted icon takes the current content colour at the current content alpha; untinted,
        // Color.Unspecified keeps the drawable's own colours.
        Icon(
            painterResource(icon.resId),
            icon.contentDescription,
            tint = if (icon.tinted) LocalContentColor.current.copy(alpha = LocalContentAlpha.current) else Color.Unspecified
        )
    }
}
