// Stand-in for the Compose version's theme composition local under the minifier's name Yg.g_2: a is the local colour scheme (app.ui.theme.AppTheme provides it).
package Yg

import androidx.compose.runtime.staticCompositionLocalOf

object g_2 {
    @JvmField val a = staticCompositionLocalOf<app.ui.theme.ColorScheme> { error("CompositionLocal of the colour scheme not present") }
}
