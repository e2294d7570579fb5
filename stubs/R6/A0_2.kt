// Stand-in for a minified loading indicator composable under the name R6.A0_2: h(composer, changed bits) shows a progress indicator.
package R6

import androidx.compose.runtime.Composer

object A0_2 {
    @JvmStatic fun h(composer: Composer, changed: Int) {
        androidx.compose.material.CircularProgressIndicator()
    }
}
