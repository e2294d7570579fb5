// Stand-in for a minifier-merged holder of navigation option blocks under the name sg.c_2: m opens its screen single-top.
package sg

import androidx.navigation.NavOptionsBuilder

object c_2 {
    @JvmField val m: (NavOptionsBuilder) -> Unit = { it.launchSingleTop = true }
}
