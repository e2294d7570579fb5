/*
 * Supplies the composable body for the no-internet destination by rendering the error dialog
 * screen through one shared stateless instance.
 */
package app.nointernet

import androidx.compose.runtime.Composer
import app.navigation2.NavFlags
import app.support2.ErrorDialogScreen

class NoInternetRouteHost : (NavFlags, Composer, Int) -> Unit {

    override fun invoke(flags: NavFlags, composer: Composer, changed: Int) {
        ErrorDialogScreen(null, composer, 0, 1)
    }

    companion object {
        @JvmField
        val Instance = NoInternetRouteHost()
    }
}
