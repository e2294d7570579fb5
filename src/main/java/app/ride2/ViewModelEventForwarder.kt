/*
 * Handles one-argument events for a ShareViewModel, with kind picking both the action and the
 * argument's expected type: coordinates open a map intent, numbers select a vehicle, booleans
 * toggle parking points or stations, and any other kind shows a manual-unlock alert with the given
 * message.
 */
package app.ride2

import androidx.lifecycle.ViewModel
import app.navigation2.StartActivityDestination
import tormevan.core.data.DialogIcon
import tormevan.core.data.map.Coordinates
import tormevan.core.ui.screens.apierror.DialogArgs
import app.support2.buildApiErrorRoute as dialogDestination

internal class ViewModelEventForwarder(
    private val kind: Int,
    private val receiver: ViewModel
) : (Any?) -> Unit {
    fun handleIntEvent(i: Int) {
        when (kind) {
            1 -> {
                val vm = receiver as ShareViewModel
                // Kind 1 changes the selection only when canSelectVehicle(false) allows it.
                if (vm.canSelectVehicle(false)) {
                    vm.selectedVehicleId.value = i.toString()
                }
            }
            else -> {
                val vm = receiver as ShareViewModel
                // Kind 2 selects unconditionally and also ends ride adding; for example, 42
                // becomes id "42".
                vm.selectedVehicleId.value = i.toString()
                vm.isAddingRide.value = false
            }
        }
    }

    fun handleBoolEvent(z: Boolean) {
        when (kind) {
            3 -> (receiver as ShareViewModel).showParkingPoints.value = z
            else -> (receiver as ShareViewModel).showStations.value = z
        }
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // A mismatched argument type throws ClassCastException here and in the other
                // casts.
                val coordinates = p1 as Coordinates
                val vm = receiver as ShareViewModel
                val command = StartActivityDestination(MapIntentFactory(0, coordinates))
                vm.navigationEvents.navigate(command)
            }
            1 -> handleIntEvent((p1 as Number).toInt())
            2 -> handleIntEvent((p1 as Number).toInt())
            3 -> handleBoolEvent(p1 as Boolean)
            4 -> handleBoolEvent(p1 as Boolean)
            else -> {
                val message = p1 as String
                val vm = receiver as ShareViewModel
                // The emoji icon and fixed title key are the same for every message; only the text
                // varies.
                val icon = DialogIcon.EmojiDialogIcon(text = "\ud83d\udd12")
                val destination = dialogDestination(
                    DialogArgs(message, icon = icon, titleKey = "alert.manual.unlock.title")
                )
                vm.navigationEvents.navigate(destination)
            }
        }
    }
}
