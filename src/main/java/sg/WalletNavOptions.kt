/*
 * Provides three shared lambdas for wallet navigation, selected by branch. Branch 0 turns on
 * single-top launch. The other branches pass a transition scope to the imported enter or exit
 * helper and return its value. Each branch casts its argument, so the caller must supply the type
 * that matches the branch, or a ClassCastException follows.
 */
package sg

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptionsBuilder
import app.navigation.typecast.withMode as enterTransition
import app.navigation.typecast.withModeAlt as exitTransition

// Branch 0 sets navigation options, 1 and 2 build the enter and exit transitions.
class WalletNavOptions(val branch: Int) : (Any?) -> Any? {

    override fun invoke(target: Any?): Any? =
        when (branch) {
            0 -> {
                (target as NavOptionsBuilder).launchSingleTop = true
                // Returns Unit explicitly so that this branch also yields a value for the Any?
                // result.
                Unit
            }

            1 -> enterTransition(target as AnimatedContentTransitionScope<NavBackStackEntry>, 4)

            else -> exitTransition(target as AnimatedContentTransitionScope<NavBackStackEntry>, 5)
        }

    companion object {
        val ROOT_INSTANCE = WalletNavOptions(0)
        val RESULT_INSTANCE = WalletNavOptions(1)
        val ENTRY_INSTANCE = WalletNavOptions(2)
    }
}
