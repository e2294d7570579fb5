/*
 * Lets callers that hold plain three-argument content functions, taking a scope, the composer and
 * a flags int, show that content inside AnimatedVisibility placed in a row or a column, with the
 * visibility, modifier, transitions and label passed straight through.
 */
package app.support.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * AnimatedVisibility in a row or a column in compiled form (the content a compiled-form composable
 * of its scope; the composer and change flags last), as app.flow6.ComposeSectionLambda calls it.
 * Written from that caller: the first commit lacks it.
 */
object AnimatedVisibilityHelper {
    /**
     * The star-projected content must be cast before it can be called; it receives the
     * AnimatedVisibility scope as its first argument and 0 as its flags.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun rowAnimatedVisibility(scope: RowScope, visible: Boolean, modifier: Modifier, enter: EnterTransition, exit: ExitTransition, label: String,
                              content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int) =
        AnimatedVisibility(visible, modifier, enter, exit, label) { (content as Function3<Any?, Any?, Any?, Any?>)(this, composer, 0) }

    /**
     * with(scope) makes the call resolve to ColumnScope's AnimatedVisibility extension.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun columnAnimatedVisibility(scope: ColumnScope, visible: Boolean, modifier: Modifier, enter: EnterTransition, exit: ExitTransition, label: String,
                                 content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int) =
        with(scope) { AnimatedVisibility(visible, modifier, enter, exit, label) { (content as Function3<Any?, Any?, Any?, Any?>)(this, composer, 0) } }
}
