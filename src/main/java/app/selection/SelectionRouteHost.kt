/*
 * Composable body for the selection destination: each call runs ObserveSelectionRoute, and one
 * shared instance serves every use.
 */
package app.selection

import androidx.compose.runtime.Composer
import app.navigation2.NavFlags

class SelectionRouteHost : (NavFlags, Composer, Int) -> Unit {

    override fun invoke(flags: NavFlags, composer: Composer, changed: Int) {
        ObserveSelectionRoute(null, composer, 0, 1)
    }

    companion object {
        @JvmField
        val Instance = SelectionRouteHost()
    }
}
