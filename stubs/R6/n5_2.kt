// Stand-in for kotlinx.coroutines' delay under its minified name R6.n5_2 (K: delay(millis)).
package R6

import kotlinx.coroutines.delay

object n5_2 {
    @JvmStatic suspend fun K(millis: Long) = delay(millis)
}
