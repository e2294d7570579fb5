// Stand-in for an outside composable group under the minifier's name S6.F_2: j shows a card (draws nothing here).
package S6

import androidx.compose.runtime.Composer

object F_2 {
    @JvmStatic fun j(card: Hb.S_2?, onClick: Function1<*, *>?, composer: Composer, changed: Int) {}

    /** f: a card's row with its change callback (modifier; composer, changed bits, defaults): draws nothing here. */
    @JvmStatic fun f(card: Hb.S_2?, onChange: Function1<*, *>?, modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {}

    /** k: a text under its modifier (composer, changed bits): shows the text. */
    @JvmStatic fun k(text: String, modifier: androidx.compose.ui.Modifier?, composer: Composer, changed: Int) {
        androidx.compose.material.Text(text)
    }
}
