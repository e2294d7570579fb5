// Stand-in for Material 3's SwipeToDismiss in compiled form under the minifier's name (t3_2.a): its state, modifier,
// directions and thresholds, and its background and dismiss content (compiled-form composables of a RowScope); the
// content shows (nothing is swiped here).
package app.flow7

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composer

object t3_2 {
    /**
     * background and modifier go unused, whereas Material's SwipeToDismiss draws that background
     * behind the row.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(state: J0_2?, modifier: Any?, directions: Set<*>?, thresholds: Function1<*, *>?, background: Any?,
                     content: Any?, composer: Composer, changed: Int, defaults: Int) {
        (content as Function3<Any?, Any?, Any?, Any?>?)?.invoke(RowScopeInstance, composer, 0)
    }
}
