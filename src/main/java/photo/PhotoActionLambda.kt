/*
 * One function type that serves three navigation roles, chosen by `$id`. With 0 it sets
 * launchSingleTop on a navigation options builder. With 1 and 2 it passes an animated content
 * transition scope to E_2.R2 or E_2.S2. The companion keeps one shared instance per role.
 */
package photo

import androidx.navigation.NavOptionsBuilder as M_2
import Yd.E_2
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry

internal class PhotoActionLambda(
    private val `$id`: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Any `$id` other than 0 or 1 takes the last branch.
        return when (`$id`) {
            0 -> {
                (p1 as M_2).launchSingleTop = true
                Unit
            }
            1 -> {
                E_2.R2(p1 as AnimatedContentTransitionScope<NavBackStackEntry>, 2)
            }
            else -> {
                E_2.S2(p1 as AnimatedContentTransitionScope<NavBackStackEntry>, 3)
            }
        }
    }

    companion object {
        /**
         * Holds `$id` 1, so it calls E_2.R2.
         */
        internal val navigatorInstance: PhotoActionLambda = PhotoActionLambda(
            `$id` = 1,
        )

        /**
         * Holds `$id` 2, so it calls E_2.S2.
         */
        internal val reporterInstance: PhotoActionLambda = PhotoActionLambda(
            `$id` = 2,
        )

        /**
         * Holds `$id` 0, so it sets launchSingleTop.
         */
        internal val flagInstance: PhotoActionLambda = PhotoActionLambda(
            `$id` = 0,
        )
    }
}
