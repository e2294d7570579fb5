/*
 * Draws one of several small payment-sheet visuals chosen by kind, with dark picking between two
 * variants of each. Kinds 1, 4 and 5 draw the same 45 dp circular button. When dark it is white
 * with an accent-tinted down arrow; otherwise it is a translucent black circle with a white
 * dismiss icon. Kind 3 draws a loading indicator only when dark and nothing otherwise. Kind 6 and
 * the default case hand off to other composables.
 */
package app.payment.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.maxmotion.gourban.app.R
import app.ui.components.LoadingIndicator
import app.ui.modifiers.LayoutBlock
import app.ui.modifiers.decorate
import app.ui.palette.LocalAppPalette
import app.ui.selection.ToggleContent
import app.ui.theme.AppColors
import app.ui.theme.LocalThemeColors

class ComposableContent(val dark: Boolean, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // The painter and its content description switch together, so the icon and its spoken
            // label stay matched.
            0 -> Icon(
                painter = painterResource(if (dark) R.drawable.ic_accept_3 else R.drawable.com_stripe_card_visa),
                contentDescription = stringResource(if (dark) R.string.cd_checkbox_on else R.string.cd_accept),
                tint = LocalAppPalette.current.iconColor
            )
            1 -> Box(
                Modifier.size(45.dp).clip(CircleShape)
                    .background(if (dark) Color.White else Color.Black.copy(alpha = 0.4f)),
                contentAlignment = Alignment.Center
            ) {
                // The accent colour is converted to ULong and used as the raw packed Color value.
                Icon(
                    painter = painterResource(if (dark) R.drawable.ic_arrow_down_alt else R.drawable.ic_dismiss),
                    contentDescription = null,
                    tint = if (dark) Color(AppColors.getAccentColor().toULong()) else Color.White
                )
            }
            // Dark uses the value held in activeTint, while the light variant uses inactiveTint as
            // it is.
            2 -> Icon(
                painter = painterResource(R.drawable.ic_add), contentDescription = null,
                tint = if (dark) LocalThemeColors.current.activeTint.value else LocalThemeColors.current.inactiveTint
            )
            // When dark is false this branch emits nothing, leaving the slot empty.
            3 -> if (dark) LoadingIndicator(0.0f, 0, 5, AppColors.progress, composer, null)
            4 -> Box(
                Modifier.size(45.dp).clip(CircleShape)
                    .background(if (dark) Color.White else Color.Black.copy(alpha = 0.4f)),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(if (dark) R.drawable.ic_arrow_down_alt else R.drawable.ic_dismiss),
                    contentDescription = null,
                    tint = if (dark) Color(AppColors.getAccentColor().toULong()) else Color.White
                )
            }
            // Same visual as kinds 1 and 4, with the background colour computed once before the
            // box is built.
            5 -> {
                val background = if (dark) Color.White else Color.Black.copy(alpha = 0.4f)
                Box(Modifier.size(45.dp).clip(CircleShape).background(background), contentAlignment = Alignment.Center) {
                    Icon(
                        painter = painterResource(if (dark) R.drawable.ic_arrow_down_alt else R.drawable.ic_dismiss),
                        contentDescription = null,
                        tint = if (dark) Color(AppColors.getAccentColor().toULong()) else Color.White
                    )
                }
            }
            // Fills all available space, applies LayoutBlock(19) through decorate, and renders
            // ToggleContent with kind 2 and the same dark flag.
            6 -> BoxWithConstraints(
                Modifier.fillMaxSize().decorate(LayoutBlock(19)),
                content = ToggleContent(dark, 2)
            )
            else -> if (dark) {
                // Dark shows the loading indicator with 48 as its second argument, where kind 3
                // passes 0. Otherwise a centred plus image is shown.
                LoadingIndicator(0.0f, 48, 5, AppColors.progress, composer, null)
            } else {
                Image(
                    painter = painterResource(R.drawable.ic_plus_alt),
                    contentDescription = null,
                    alignment = Alignment.Center
                )
            }
        }
    }
}
