// Stand-in for AndroidX Navigation's navOptions { } builder under the facade navhelpers.RouteOptionsBuilder.
package navhelpers

import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder

object RouteOptionsBuilder {
    @JvmStatic fun build(block: (NavOptionsBuilder) -> Any?): NavOptions = androidx.navigation.navOptions { block(this) }
}
