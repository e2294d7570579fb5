// Stand-in for kotlinx.coroutines' delay under its minified name R6.n5_2 (K: delay(millis)); the minifier merged a text
// composable of another screen in here (x: shows its text).
package R6

import kotlinx.coroutines.delay

object n5_2 {
    @JvmStatic suspend fun K(millis: Long) = delay(millis)

    /** A text composable of another screen: shows [text]. */
    @JvmStatic fun x(text: String, composer: androidx.compose.runtime.Composer?, changed: Int) = androidx.compose.material.Text(text)
}
