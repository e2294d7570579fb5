// Stand-in for Compose foundation's pager item provider lambda under the minifier's name (unnamed.c_2, kind 4): the
// provider over the pages' content and the state; show draws the current page.
package unnamed

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.State

class c_2(@JvmField val kind: Int, @JvmField val a: State<Any?>, @JvmField val b: s0.I_2) : Function0<Any?> {
    class ItemProvider(@JvmField val content: H_2.Content, @JvmField val state: s0.I_2) {
        fun show() {
            if (state.currentPage < content.count) content.content(Scope, state.currentPage)
        }
    }

    private object Scope : PagerScope

    override fun invoke(): Any? = ItemProvider(a.value as H_2.Content, b)
}
