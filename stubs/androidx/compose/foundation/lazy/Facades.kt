// Stand-in for Compose foundation's compiled-form lazy list functions under the names of the files that hold them.
package androidx.compose.foundation.lazy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutNode

/**
 * State, content padding, arrangement, fling and scroll flags are ignored, where Compose's
 * LazyColumn uses them to lay out and scroll.
 */
object LazyDslKt {
    /** LazyColumn(modifier, state, contentPadding, reverse, arrangement, alignment, fling, userScroll, content, composer, changed, defaults): every item shows. */
    @JvmStatic fun LazyColumn(modifier: Modifier, state: Any?, contentPadding: Any?, reverseLayout: Boolean, arrangement: Any?, alignment: Any?, flingBehavior: Any?,
                              userScrollEnabled: Boolean, content: (LazyListScope) -> Unit, composer: Composer, changed: Int, defaults: Int) =
        layoutNode(modifier) { ListContent().apply(content).items.forEach { it() } }
}

object LazyListStateKt {
    @JvmStatic fun rememberLazyListState(initialFirstVisibleItemIndex: Int, composer: Composer, defaults: Int): LazyListState =
        composer.cache(false) { LazyListState(if (defaults and 1 != 0) 0 else initialFirstVisibleItemIndex) }
}
