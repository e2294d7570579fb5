// Stand-in for Compose animation's ColumnScope.AnimatedVisibility in compiled form under the name app.widgets.AnimatedVisibilityHelper.show:
// the content runs while visible (nothing animates here).
package app.widgets

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

object AnimatedVisibilityHelper {
    /** (scope, visible, modifier, enter, exit, label, content; composer, changed bits, defaults). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun show(scope: ColumnScope, visible: Boolean, modifier: Any?, enter: Any?, exit: Any?, label: Any?, content: Function3<*, *, *, *>,
                        composer: Composer, changed: Int, defaults: Int) {
        // Unlike AnimatedVisibility, no enter or exit animation runs, and hidden content leaves at
        // once.
        if (visible) (content as Function3<Any?, Any?, Any?, Any?>).invoke(Shown, composer, 0)
    }

    private object Shown : AnimatedVisibilityScope
}
