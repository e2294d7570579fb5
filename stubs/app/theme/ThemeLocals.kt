// Stand-in for Material's LocalContentColor and a card's default border under the name app.theme.ThemeLocals.
package app.theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import app.input.StrokeStyle

object ThemeLocals {
    /** The content colour in force; black by default, as Material's. */
    @JvmField val LocalContentColor: ProvidableCompositionLocal<ContentColor> =
        compositionLocalOf { ContentColor(androidx.compose.ui.graphics.Color.Black.value.toLong()) }

    /** A card's border: 1.5 dp in the accent colour when highlighted, else a hairline divider (composer, changed bits). */
    @JvmStatic fun borderFor(highlighted: Boolean, composer: Composer, changed: Int): StrokeStyle =
        if (highlighted) StrokeStyle(1.5f, app.ui.theme.AppColors.getAccentColor())
        else StrokeStyle(1f, app.ui.theme.DividerColor.value.toLong())
}
