// Stand-in for an outside composable under the minifier's name Sa.e_2: a with its flag and callback (draws nothing here).
package Sa

import androidx.compose.runtime.Composer

object e_2 {
    @JvmStatic fun a(enabled: Boolean, onEvent: Function2<*, *, *>?, composer: Composer, changed: Int, defaults: Int) {}
}
