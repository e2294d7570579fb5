/*
 * Supplies the composable content of the start ride destination: it ignores the animation scope,
 * back stack entry and change flags, and renders the start ride screen through UiExtensions. Being
 * stateless, one shared Instance serves every use.
 */
package app.startride

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.common.UiExtensions

/** Content of the start ride destination: shows the start ride screen. */
class NavActionHandler : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        UiExtensions.startRideScreen(null, composer, 0, 1)
    }

    companion object {
        val Instance: NavActionHandler = NavActionHandler()
    }
}
