// Stand-in for kotlinx.coroutines' CoroutineScope(context) factory under the minifier's name.
package shared

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

object ScopeFactory {
    @JvmStatic fun scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
