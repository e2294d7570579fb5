// Stand-in for Navigation Compose's rememberNavController under the minifier's name R6.L4_2: g(navigators, composer) remembers one controller for the composition.
package R6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache

object L4_2 {
    /**
     * The navigators are ignored, while Navigation Compose adds them to the controller it
     * remembers.
     */
    @JvmStatic fun g(navigators: Array<P3.X_2>, composer: Composer): P3.r_2 = composer.cache(false) { P3.r_2() }
}
