// Stand-in for the Compose version's vehicle addons view model under the minifier's name app.ride2.W1_2 (the first commit lacks it):
// a holds the ids of the addons the rider chose, c whether the rider closed the sheet for that vehicle.
package app.ride2

import kotlinx.coroutines.flow.MutableStateFlow

open class W1_2 : androidx.lifecycle.ViewModel() {
    @JvmField val a = MutableStateFlow<List<Int>>(emptyList())
    @JvmField val c = MutableStateFlow<tormevan.rider.data.vehicle.Vehicle?>(null)

    /** Adds or removes an addon from the chosen ones. */
    fun b(addonId: Int, selected: Boolean) {
        a.value = if (selected) (a.value + addonId).distinct() else a.value - addonId
    }
}
