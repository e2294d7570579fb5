/*
 * Names the gaps around a screen's last button, with the bottom one taken from
 * Dimens.BottomPadding.
 */
package dimens

import androidx.compose.ui.unit.dp

/** The Compose version's spacing of a screen's last button: [bottom] under it, [bannerGap] when a banner follows it. */
object Spacing {
    val bannerGap = 8.dp
    val bottom = Dimens.BottomPadding
}
