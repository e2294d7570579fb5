// Stand-in for an outside composable under the minifier's name R6.D5_2: b with its two callbacks (draws nothing here).
package R6

import androidx.compose.runtime.Composer

object D5_2 {
    @JvmStatic fun b(onFirst: Function0<*>?, onSecond: Function0<*>?, composer: Composer, changed: Int) {}
}
