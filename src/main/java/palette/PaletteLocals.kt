/*
 * Offers the Palette object through a static composition local whose default is that object
 * itself, so reading it without a provider yields Palette.
 */
package palette

import androidx.compose.runtime.staticCompositionLocalOf

/** The palette as a composition local (its colours are the palette's). Written from its caller (unnamed.RentSheetLambda). */
object PaletteLocals {
    val LocalPalette = staticCompositionLocalOf { Palette }
}
