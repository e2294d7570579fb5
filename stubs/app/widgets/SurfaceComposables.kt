// Stand-in for Material's Surface in compiled form under the name app.widgets.SurfaceComposables.surface: it runs its content.
package app.widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.input.StrokeStyle

/**
 * Draws no background, border or shadow and ignores the modifier, unlike Material's Surface.
 */
object SurfaceComposables {
    /** (modifier, shape's text style, content colour, border, elevation, content; composer, changed bits, defaults). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun surface(modifier: Modifier?, style: TextStyle?, contentColor: Long, border: StrokeStyle?, elevation: Float, content: Function2<*, *, *>,
                           composer: Composer, changed: Int, defaults: Int) {
        (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
    }
}
