// Stand-in for an outside composable under the minifier's name xg.d_2: c takes three pairs and a content slot (draws nothing here).
package xg

import androidx.compose.runtime.Composer

object d_2 {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun c(first: Ad.h_2<*, *>, second: Ad.h_2<*, *>, third: Ad.h_2<*, *>, content: (Any?, Any?, Any?) -> Unit, composer: Composer?, changed: Int) {}
}
