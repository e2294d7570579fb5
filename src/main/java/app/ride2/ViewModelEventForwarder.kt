package app.ride2

import androidx.lifecycle.ViewModel
import navigation.ActionCommand
import tormevan.core.data.DialogIcon
import tormevan.core.data.map.Coordinates
import tormevan.core.ui.screens.apierror.DialogArgs
import screens.dialogDestination

internal class ViewModelEventForwarder(
    private val kind: Int,
    private val receiver: ViewModel
) : (Any?) -> Unit {
    /**
     * Kind 1 changes the selection only when canSelectVehicle(false) allows it; any other kind
     * always sets the id and also leaves adding-ride mode.
     */
    fun handleIntEvent(i: Int) {
        when (kind) {
            1 -> {
                val vm = receiver as RideViewModel2
                if (vm.canSelectVehicle(false)) {
                    vm.selectedVehicleId.value = i
                }
            }
            else -> {
                val vm = receiver as RideViewModel2
                vm.selectedVehicleId.value = i
                vm.isAddingRide.value = false
            }
        }
    }

    /**
     * Kind 3 toggles parking points; any other kind toggles stations.
     */
    fun handleBoolEvent(z: Boolean) {
        when (kind) {
            3 -> (receiver as RideViewModel2).showParkingPoints.value = z
            else -> (receiver as RideViewModel2).showStations.value = z
        }
    }

    /**
     * kind picks both the expected payload type and the receiver's class; a mismatched payload or
     * receiver throws ClassCastException. Numeric payloads are narrowed with toInt().
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val coordinates = p1 as Coordinates
                val vm = receiver as RideViewModel2
                val command = ActionCommand(StationNavigationAction(0, coordinates))
                vm.navigationEvents.send(command)
            }
            1 -> handleIntEvent((p1 as Number).toInt())
            2 -> handleIntEvent((p1 as Number).toInt())
            3 -> handleBoolEvent(p1 as Boolean)
            4 -> handleBoolEvent(p1 as Boolean)
            else -> {
                val message = p1 as String
                val vm = receiver as LockInfoViewModel
                val icon = DialogIcon.EmojiDialogIcon(emoji = "\ud83d\udd12")
                val destination = dialogDestination(
                    DialogArgs(message, icon = icon, title = "alert.manual.unlock.title")
                )
                vm.navigationEvents.send(destination)
            }
        }
    }
}
