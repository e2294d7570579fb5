// Stand-in for AndroidX Navigation's navOptions { } under the minifier's facade R2.Check, as the drawer's route functions call it.
package R2

import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder

object Check {
    @JvmStatic
    fun navOptions(block: (NavOptionsBuilder) -> Any?): NavOptions = androidx.navigation.navOptions { block(this) }
}
