// Stand-in for the app's divider in compiled form under the minifier's name R6.y5_2 (thickness, changed bits, defaults,
// colour packed in a long, composer, modifier): b draws nothing.
package R6

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object y5_2 {
    @JvmStatic fun b(thickness: Float, changed: Int, defaults: Int, color: Long, composer: Composer?, modifier: Modifier?) {}
}
