/*
 * Turns an alert request into a move to the API error dialog's route, built from the request's
 * args and its single-top flag.
 */
package dialogs

import app.navigation2.NavigationHost
import app.support2.buildApiErrorRoute
import tormevan.core.ui.screens.apierror.DialogArgs

// The Compose version's alert dialogs as the sharing map's handlers show them, written from their
// callers (EndReserveAlertCollector, ShareViewModel): the first commit lacks them.

/** An alert to show: its texts and icon ([args]), its buttons and whether a second copy stays off the stack. */
class DialogRequest(val args: DialogArgs, val buttons: List<*>, val launchSingleTop: Boolean)

/** Shows alerts as the API error dialog's route, through [navigator]. */
class DialogHost(private val navigator: NavigationHost) {
    /**
     * The route is built from the args and the flag alone, with null in the middle, then handed to
     * the navigator in one call.
     */
    fun show(request: DialogRequest) = navigator.navigate(buildApiErrorRoute(request.args, null, request.launchSingleTop))
}
