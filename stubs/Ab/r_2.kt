// Stand-in for an outside composable under the minifier's name Ab.r_2: f with its flag and content value (draws nothing here).
package Ab

import androidx.compose.runtime.Composer

object r_2 {
    @JvmStatic fun f(flag: Boolean, value: app.ui4.C0?, changed: Int, composer: Composer, defaults: Int) {}

    /** h: an outside composable of its value and style (modifier; composer, changed bits, defaults): draws nothing here. */
    @JvmStatic fun h(value: zb.a_2?, style: l_2?, modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {}
}
