// Stand-in for Stripe UI's Material wrappers under the name widgets.SheetComposables: the theme (MaterialTheme over its content) and a
// text button (TextButton over its content), in compiled form (composer, changed bits, defaults mask).
package widgets

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.TextButton
import androidx.compose.material.Typography
import androidx.compose.runtime.Composer

/**
 * The text button drops the modifier, interaction source, elevation, shape and border it is given,
 * so TextButton's defaults apply to them instead.
 */
object SheetComposables {
    @JvmStatic fun theme(colors: Colors, typography: Typography, shapes: Shapes, content: (Any?, Any?) -> Any?, composer: Composer, changed: Int, defaults: Int) =
        MaterialTheme(colors, typography, shapes) { content(composer, 0) }

    /** TextButton(onClick, modifier, enabled, …, content); bit 2 of [defaults] leaves enabled at its default (true). */
    @JvmStatic fun textButton(onClick: () -> Any?, modifier: Any?, enabled: Boolean, interactionSource: Any?, elevation: Any?, shape: Any?, border: Any?,
                              content: (Any?, Any?, Any?) -> Any?, composer: Composer, changed: Int, defaults: Int) =
        TextButton(onClick = { onClick() }, enabled = if (defaults and 4 != 0) true else enabled) { content(this, composer, 6) }
}
