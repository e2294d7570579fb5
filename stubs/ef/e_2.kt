// Stand-in for a minified navOptions builder block (ef.e_2.q): the destination is opened single-top.
package ef

import androidx.navigation.NavOptionsBuilder

object e_2 {
    @JvmField
    val q: (NavOptionsBuilder) -> Unit = { it.launchSingleTop = true }
}
