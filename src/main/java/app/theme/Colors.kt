/*
 * Fixed colour constants for text and rating stars, read directly rather than through a theme.
 */
package app.theme

import androidx.compose.ui.graphics.Color

/** The Compose version's text and rating colours (written from the feedback screen), as this version's layouts use them. */
object Colors {
    val primaryText = Color(0xFF242833)
    val secondaryText = Color(0xFF7E8494)
    /**
     * Same value as LocalAppPalette's default accent.
     */
    val starFilled = Color(0xFF2AD586)
    val starEmpty = Color(0xFFD6D9DE)
}
