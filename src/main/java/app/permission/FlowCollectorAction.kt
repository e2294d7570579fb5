/*
 * Closes the location rationale dialog on its negative button by popping the back stack, and
 * exposes the settings store to its callers.
 */
package app.permission

import androidx.lifecycle.ViewModel
import app.config.BaseSettingsStore
import app.navigation2.NavigationHost
import app.navigation2.PopBackStackUpTo

/**
 * The Compose version's location permission rationale dialog's view model, under the minifier's
 * name (written from its callers, LocationPermissionAction and the never-ask-again steps): the
 * settings store where the rider's never-ask-again answer is kept, and the dialog's negative
 * button, which closes it.
 */
class FlowCollectorAction(val config: BaseSettingsStore, private val navigator: NavigationHost) : ViewModel() {
    fun onNegativeButtonClick() {
        // The true flag removes the rationale route itself as well as everything above it.
        navigator.launchEvent(PopBackStackUpTo("locationRationaleRoute", true))
    }
}
