// Stand-in for a minifier-merged holder of navigation option blocks under the name Of.a_2: m opens its screen single-top.
package Of

import androidx.navigation.NavOptionsBuilder

object a_2 {
    @JvmField val m: (NavOptionsBuilder) -> Unit = { it.launchSingleTop = true }
}
