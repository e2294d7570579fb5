// Stand-in for Compose Material's rememberRipple in compiled form under the minifier's name E0.v_2 (a: bounded, radius, colour; composer, changed bits, defaults): a ripple indication that draws nothing.
package E0

import androidx.compose.foundation.Indication
import androidx.compose.runtime.Composer

object v_2 {
    private object Ripple : Indication

    @JvmStatic fun a(bounded: Boolean, radius: Float, color: Long, composer: Composer, changed: Int, defaults: Int): Indication = Ripple
}
