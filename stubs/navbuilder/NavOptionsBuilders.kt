// Stand-in for AndroidX Navigation's navOptions { } under the name the report screen calls it by (navbuilder.NavOptionsBuilders).
package navbuilder

import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder

object NavOptionsBuilders {
    /** The options that [block] sets: single-top and the pop-up's inclusiveness. */
    fun navOptions(block: NavOptionsBuilder.() -> Unit): NavOptions {
        val builder = NavOptionsBuilder().apply(block)
        // Drops popUpTo's destination, animations and restoreState, which navOptions keeps.
        return NavOptions(popUpToInclusive = builder.popUpToInclusive, singleTop = builder.launchSingleTop)
    }
}
