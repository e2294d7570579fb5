// Stand-in for Compose foundation's PagerState under the minifier's name (s0.I_2): the current page and the page count; as
// a scrollable state it scrolls nothing here. Its modifiers (y remeasurement, w await layout), beyond-bounds info (v),
// interaction source (r) and prefetch state (u) are inert.
package s0

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier

open class I_2(initialPage: Int = 0, private val pages: () -> Int = { 0 }) : ScrollableState {
    private val page = mutableIntStateOf(initialPage)
    val currentPage: Int get() = page.intValue
    open val pageCount: Int get() = pages()

    @JvmField val y: Modifier = Modifier
    @JvmField val w: Modifier = Modifier
    @JvmField val v: Any = Any()
    @JvmField val r: MutableInteractionSource = MutableInteractionSource()
    @JvmField val u: Any = Any()

    // The block runs at once, its scrollBy uses none of the delta, and the priority is ignored,
    // whereas Compose's PagerState moves its pages by the delta.
    override suspend fun scroll(scrollPriority: Any?, block: suspend ScrollScope.() -> Unit) {
        object : ScrollScope { override fun scrollBy(pixels: Float): Float = 0f }.block()
    }

    override fun dispatchRawDelta(delta: Float): Float = 0f
    override val isScrollInProgress: Boolean get() = false

    /** Moves to [target] (kept in the pages' range). */
    suspend fun scrollToPage(target: Int) {
        page.intValue = target.coerceIn(0, maxOf(0, pageCount - 1))
    }
}
