// Stand-in for Compose foundation's LazyRow in compiled form under the minifier's name p0.m_2: c hands on to the LazyRow
// stand-in, its content filling a p0.i_2.
package p0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * verticalAlignment and flingBehavior are dropped, so rows keep LazyRow's top alignment and
 * default fling whatever is passed.
 */
object m_2 {
    /** LazyRow (modifier, state, content padding, reversed, arrangement, alignment, fling, scroll enabled, content; composer, changed bits, defaults). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(modifier: Modifier?, state: LazyListState, contentPadding: PaddingValues, reverseLayout: Boolean, horizontalArrangement: Arrangement.Horizontal?,
          verticalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, content: Function1<*, *>, composer: Composer?, changed: Int, defaults: Int) =
        LazyRow(modifier ?: Modifier, state, contentPadding, reverseLayout, horizontalArrangement ?: Arrangement.Start,
            userScrollEnabled = userScrollEnabled) { (content as (Any?) -> Any?).invoke(i_2(this)) }
}
