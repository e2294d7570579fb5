/*
 * Defines fixed rental colours with aliases, and a calendar colour set whose default comes from a
 * static composition local.
 */
package theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The rental screens' text and divider colours. */
val TextPrimaryColor = Color(0xFF1B1D21)
val TextSecondaryColor = Color(0xFF7E8494)
val DividerColor = Color(0xFFE7E9EE)
val PrimaryText = TextPrimaryColor
val SecondaryText = TextSecondaryColor

/** The calendar's colours: the month titles and a chosen day's circle and text. */
class AppColors(val monthTitle: Color, val selectedBackground: Color, val selectedText: Color) {
    /** The app's main colour (a chosen day's circle, a chosen option's frame). */
    val primary: Color get() = selectedBackground
}

/**
 * The default pairs the primary text colour with a fixed circle colour and white text, and primary
 * returns that circle colour.
 */
val LocalAppColors = staticCompositionLocalOf { AppColors(TextPrimaryColor, Color(0xFF2E7D32), Color.White) }
