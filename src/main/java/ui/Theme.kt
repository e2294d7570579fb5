package ui

import androidx.compose.runtime.Composer
import theme.ThemeColors
import theme.ThemeLocals

/** The rental screens' theme as compiled-form content reads it. */
object Theme {
    /** The button colours of the composition ([ThemeLocals.LocalAppColors]). */
    @JvmStatic
    fun colors(composer: Composer): ThemeColors = composer.consume(ThemeLocals.LocalAppColors)
}
