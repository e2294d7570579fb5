/*
 * Draws a clickable icon button that is clipped to the given shape, is at least the minimum
 * interactive size and dims its icon when disabled. The interaction source is either the caller's
 * or one remembered across recompositions, and it is passed with enabled and onClick to
 * clickableItem.
 */
package app.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import app.modifier.clickableItem

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun PickerSurfaceButton(
    modifier: Modifier,
    shape: Shape,
    interactionSource: MutableInteractionSource?,
    enabled: Boolean,
    onClick: () -> Unit,
    contentPadding: PaddingValues,
    icon: Painter,
    tint: Color,
) {
    val source = interactionSource ?: remember { MutableInteractionSource() }
    // The clip comes before the click handler so the touch ripple stays inside the shape. The
    // padding comes after it, so the padded area can also be clicked.
    Box(
        modifier = modifier
            .clip(shape)
            .clickableItem(source, enabled, onClick)
            .padding(contentPadding)
            .minimumInteractiveComponentSize(),
        contentAlignment = Alignment.Center,
    ) {
        // A disabled button replaces the inherited content alpha with ContentAlpha.disabled, while
        // an enabled one keeps the alpha its caller's composition provides.
        val contentAlpha = if (enabled) LocalContentAlpha.current else ContentAlpha.disabled
        CompositionLocalProvider(LocalContentAlpha provides contentAlpha) {
            // The content description is null, so the icon has no spoken label of its own.
            Icon(painter = icon, contentDescription = null, tint = tint)
        }
    }
}
