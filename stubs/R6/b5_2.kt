// Stand-in for the coroutines' CoroutineScope(context) factory under the minifier's name (R6.b5_2.c).
package R6

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

object b5_2 {
    @JvmStatic fun c(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
