// Stand-in for an outside composable under the minifier's name R6.u0_2: k with its repository and items (draws nothing here).
package R6

import androidx.compose.runtime.Composer

object u0_2 {
    @JvmStatic fun k(repository: X6.g_2?, items: List<*>?, composer: Composer, changed: Int) {}
}
