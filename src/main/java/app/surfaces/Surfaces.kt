/*
 * Gives content a StyledSurface call that takes colours, shape, enabled state and elevation but
 * draws only its content.
 */
package app.surfaces

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.colors.SurfaceColors
import app.shapes.SurfaceShape

/** The app's surfaces as compiled-form content calls them (composer and changed bits last). */
object Surfaces {
    /** A surface of [colors] and [shape] raised by [elevation] around [content], which it shows. */
    @Composable
    fun StyledSurface(colors: SurfaceColors, shape: SurfaceShape, enabled: Boolean, elevation: Float, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
        // Only content is drawn, with the caller's composer and 0 as its changed flags.
        content(composer, 0)
    }
}
