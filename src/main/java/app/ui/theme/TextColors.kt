/*
 * Re-exports the theme's divider and text colours under the rent card's names, each read once when
 * first loaded.
 */
package app.ui.theme

import androidx.compose.ui.graphics.Color

/** The rent card's divider and text colours: the rental screens' own (theme). */
val DividerColor: Color = theme.DividerColor

val PrimaryTextColor: Color = theme.TextPrimaryColor

val SecondaryTextColor: Color = theme.TextSecondaryColor
