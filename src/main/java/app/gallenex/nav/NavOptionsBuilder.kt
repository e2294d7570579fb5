/*
 * Navigation options lambda chosen by mode. Mode 0 sets a popUpTo inclusive. Mode 1 enables
 * single-top and pops to galleNexRoute using the mode 0 instance. Other modes only enable
 * single-top.
 */
package app.gallenex.nav

import androidx.navigation.NavOptionsBuilder as LoginFlags
import androidx.navigation.PopUpToBuilder as NavFlagBuilder

class NavOptionsBuilder(
    private val mode: Int
) : (Any) -> Unit {

    override fun invoke(arg: Any) {
        when (mode) {
            0 -> {
                // The argument must be the builder type that matches the mode, or the cast throws
                // ClassCastException.
                val server = arg as NavFlagBuilder
                server.inclusive = true
            }

            1 -> {
                val server = arg as LoginFlags
                server.launchSingleTop = true
                // CLEAR_BACK_STACK is the mode 0 instance, so the pop includes galleNexRoute
                // itself.
                server.popUpTo("galleNexRoute", CLEAR_BACK_STACK)
            }

            else -> {
                val server = arg as LoginFlags
                server.launchSingleTop = true
            }
        }
    }

    companion object {
        // Shared instances, one per mode
        @JvmField
        val CLEAR_BACK_STACK = NavOptionsBuilder(0)

        @JvmField
        val POP_UP_TO_INCLUSIVE = NavOptionsBuilder(1)

        @JvmField
        val SINGLE_TOP = NavOptionsBuilder(2)
    }
}
