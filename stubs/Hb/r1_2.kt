// Stand-in for a text composable of Stripe's payment sheet under the minifier's name Hb.r1_2 (a: shows its text).
package Hb

import androidx.compose.material.Text
import androidx.compose.runtime.Composer

object r1_2 {
    @JvmStatic fun a(text: String, composer: Composer?, changed: Int) = Text(text)
}
