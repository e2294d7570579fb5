// Stand-in for AndroidX Navigation's navOptions { } under the facade app.check.Check, as the fleet selection's steps call it.
package app.check

import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder

object Check {
    @JvmStatic
    fun build(block: (NavOptionsBuilder) -> Any?): NavOptions = androidx.navigation.navOptions { block(this) }

    /** The same navOptions { }, as a route's options call it (app.navigation3.ChooseCountryNavigation). */
    @JvmStatic
    fun checkRoute(block: (NavOptionsBuilder) -> Any?): NavOptions = build(block)
}
