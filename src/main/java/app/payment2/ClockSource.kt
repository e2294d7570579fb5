/*
 * Turns a title and message into the API error dialog's route and launches it on the navigation
 * host.
 */
package app.payment2

import app.navigation2.NavigationHost
import app.support2.buildApiErrorRoute
import tormevan.core.ui.screens.apierror.DialogArgs

/** Shows a screen's messages as the API error dialog, through the screen's [navigationHost]. */
class ClockSource(val navigationHost: NavigationHost) {

    fun showError(title: String?, message: String?) {
        navigationHost.launchEvent(buildApiErrorRoute(DialogArgs(title = title, message = message)))
    }

    /**
     * Shows the same dialog as showError.
     */
    fun showMessage(title: String?, message: String?) = showError(title, message)
}
