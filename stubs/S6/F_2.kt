// Stand-in for an outside composable group under the minifier's name S6.F_2: j shows a card (draws nothing here).
package S6

import androidx.compose.runtime.Composer

object F_2 {
    @JvmStatic fun j(card: Hb.S_2?, onClick: Function1<*, *>?, composer: Composer, changed: Int) {}
}
