// Stand-in for Material's MaterialTheme accessors under the minifier's name: a(composer) is MaterialTheme.colors.
package R6

import androidx.compose.material.Colors
import androidx.compose.material.LocalColors
import androidx.compose.runtime.Composer

object x5_2 {
    @JvmStatic fun a(composer: Composer): Colors = composer.consume(LocalColors)
}
