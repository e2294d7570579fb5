// Stand-in for the Compose version's screens under the minifier's name R6.l4_2.
package R6

import androidx.compose.runtime.Composer

object l4_2 {
    /**
     * The ride feedback screen (its view model by default: changed bits, defaults). Compose is a
     * renderer here, so it draws nothing.
     */
    @JvmStatic fun h(viewModel: Any?, composer: Composer, changed: Int, defaults: Int) {}
}
