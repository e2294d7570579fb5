/*
 * Content for a navigation destination. When invoked with the animation scope and back stack
 * entry, it reads the current LocalNavController value and shows SubscriptionRoute with it.
 */
package app.renlalor.layout

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.navigation2.LocalNavController as LocalNavigator
import subscription.SubscriptionRoute

private class RenlaLorLayout : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val navigator = LocalNavigator.current
        SubscriptionRoute(navigator = navigator)
    }

    companion object {
        /**
         * One shared instance serves every use of this destination.
         */
        val instance = RenlaLorLayout()
    }
}
