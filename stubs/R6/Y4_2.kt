// Stand-in for an outside composable under the minifier's name R6.Y4_2: c with its state and callback (draws nothing here).
package R6

import androidx.compose.runtime.Composer

object Y4_2 {
    @JvmStatic fun c(state: nh.p_2?, onClick: Function0<*>?, composer: Composer, changed: Int) {}
}
