// Stand-in for a shrinker-merged facade of Material composables under the name app.ui.components.DividerComponents: Surface is
// MaterialTheme(colors, typography, shapes, content) in compiled form (composer, changed bits, defaults; bit 4 leaves the shapes).
package app.ui.components

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.runtime.Composer

object DividerComponents {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun Surface(colors: Colors, typography: Typography, shapes: Shapes?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        MaterialTheme(colors = colors, typography = typography, shapes = if (defaults and 4 != 0 || shapes == null) Shapes() else shapes) {
            (content as Function2<Composer, Int, Any?>).invoke(composer, 0)
        }
}
