// Stand-in for Stripe's bottom sheet in compiled form under the minifier's name R6.N0_2: b shows its content (sheet state,
// modifier, dismissed callback, content; composer, changed bits, defaults); nothing is animated.
package R6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache

object N0_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(state: sa.r_2?, modifier: androidx.compose.ui.Modifier?, onDismissed: Function1<*, *>?, content: Any?, composer: Composer, changed: Int, defaults: Int) {
        (content as Function2<Composer, Int, Any?>).invoke(composer, 0)
    }

    /** Stripe's rememberBottomSheetState (its confirm-change callback; composer, defaults): one state for the composition. */
    @JvmStatic fun n(confirmChange: Function1<*, *>?, composer: Composer, defaults: Int): sa.r_2 = composer.cache(false) { sa.r_2() }
}
