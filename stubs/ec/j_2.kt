// Stand-in for Stripe's theme composable under the minifier's name ec.j_2: a(colors, shapes, typography, content; composer, changed bits, defaults) runs its content.
package ec

import androidx.compose.runtime.Composer

object j_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(colors: Any?, shapes: Any?, typography: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) {
        (content as Function2<Composer, Int, Any?>).invoke(composer, 0)
    }
}
