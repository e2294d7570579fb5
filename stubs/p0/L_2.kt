// Stand-in for Compose foundation's rememberLazyListState in compiled form under the minifier's name (p0.L_2.a).
package p0

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyListStateKt
import androidx.compose.runtime.Composer

object L_2 {
    @JvmStatic fun a(initialFirstVisibleItemIndex: Int, composer: Composer, defaults: Int): LazyListState =
        LazyListStateKt.rememberLazyListState(initialFirstVisibleItemIndex, composer, defaults)
}
