// Stand-in for kotlinx.coroutines' SafeCollector under the minifier's name app.dorromex.F_2: the collect context (r) it checks emissions against.
package app.dorromex

import kotlin.coroutines.CoroutineContext

class F_2(@JvmField val r: CoroutineContext)
