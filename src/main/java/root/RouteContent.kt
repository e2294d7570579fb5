/*
 * Adapts one composer-taking lambda to both the three-argument and four-argument content shapes,
 * so a single object can serve screens, sheets and dialogs.
 */
package root

import androidx.compose.runtime.Composer

/**
 * A route's composable content as the navigation graph adds it (written from the graph): [screen] runs with the
 * composer, whatever scope and back stack entry the route is shown with. A screen (AnimatedContentScope, entry) and
 * a bottom sheet (ColumnScope, entry) take four arguments; a dialog (entry) takes three.
 */
class RouteContent(private val screen: (Composer?) -> Unit) :
    Function3<Any?, Any?, Any?, Unit>, Function4<Any?, Any?, Any?, Any?, Unit> {
    /**
     * The entry and the changed flags are dropped; only the composer, cast from Any?, reaches
     * [screen].
     */
    override fun invoke(entry: Any?, composer: Any?, changed: Any?) = screen(composer as Composer?)

    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?) = screen(composer as Composer?)

    /**
     * NONE is a single shared instance whose lambda is empty.
     */
    companion object {
        /** The content of a route whose screen the first commit doesn't hold: draws nothing. */
        @JvmField
        val NONE = RouteContent { }
    }
}
