/*
 * Supplies the composable body for the backend dialog destination through one shared instance.
 */
package app.dialog2

import androidx.compose.runtime.Composer
import app.navigation2.NavFlags
import app.support2.BackendDialog

class DialogRouteHost : (NavFlags, Composer, Int) -> Unit {

    override fun invoke(flags: NavFlags, composer: Composer, changed: Int) {
        BackendDialog(null, composer, 0, 1)
    }

    companion object {
        /**
         * invoke reads no fields, so one instance can be reused.
         */
        @JvmField
        val Instance = DialogRouteHost()
    }
}
