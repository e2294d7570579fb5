// Stand-in for Compose foundation's lazy list content (LazyListIntervalContent) under the minifier's name p0.i_2: the
// scope that a lazy list's content fills; d adds count items whose content is a compiled-form lambda.
package p0

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer

class i_2(private val scope: LazyListScope) : LazyListScope by scope {
    /** Items (count, key, content type, content: a composable lambda of the item scope and the index). */
    @Suppress("UNCHECKED_CAST")
    fun d(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, content: P0.b_2) =
        scope.items(count, key as ((Int) -> Any)?, contentType as (Int) -> Any?) { index -> content.b(this, index, currentComposer, 0) }
}
