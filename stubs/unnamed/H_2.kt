// Stand-in for Compose foundation's pager interval content lambda under the minifier's name (unnamed.H_2, kind 2): the
// pages' content, their keys and count, as the latest states hold them.
package unnamed

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.State

class H_2(
    @JvmField val a: State<PagerScope.(Int) -> Unit>,
    @JvmField val b: State<((Int) -> Any)?>,
    @JvmField val c: Function0<Int>,
    @JvmField val kind: Int,
) : Function0<Any?> {
    /** The pages: [count] of them, each drawn by [content]. */
    class Content(@JvmField val content: PagerScope.(Int) -> Unit, @JvmField val key: ((Int) -> Any)?, @JvmField val count: Int)

    override fun invoke(): Any? = Content(a.value, b.value, c())
}
