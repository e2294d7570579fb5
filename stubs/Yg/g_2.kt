// Stand-in for the Compose version's theme (app.ui.theme.AppTheme) under the minifier's name Yg.g_2: a is its colour scheme's local (AppTheme.defaultShapes), a(...) its ThemedSurface.
package Yg

import androidx.compose.runtime.ProvidableCompositionLocal

object g_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmField val a = app.ui.theme.AppTheme.defaultShapes as ProvidableCompositionLocal<app.ui.theme.ColorScheme>

    @JvmStatic fun a(colors: a_2?, typography: androidx.compose.material.Typography?, content: Function2<*, *, *>?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        app.ui.theme.AppTheme.ThemedSurface(colors, typography, content, composer, changed, defaults)
}
