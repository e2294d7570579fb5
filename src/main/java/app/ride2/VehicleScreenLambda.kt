/*
 * Function object over a Composer and an Int that calls the VehicleScreen composable again with
 * all the arguments it captured when it was built. The composition can therefore re-run the screen
 * without the caller's help.
 */
package app.ride2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.navigation.typecast.VehicleScreen
import app.settings.StringResources
import tormevan.rider.data.vehicle.Vehicle

public class VehicleScreenLambda(private val context: StringResources, private val vehicle: Vehicle, private val onAction: Function1<Vehicle, Unit>, private val stateHolder: VehicleMapViewModel, private val options: List<Vehicle>, private val selectedIds: Set<String>, private val pending: List<Vehicle>, private val history: List<Vehicle>, private val enabled: Boolean, private val title: String?, private val callback: Function0<Unit>, private val subtitle: String?, private val message: String?, private val label: String?, private val actions: List<Vehicle>, private val changed: Int, private val changed1: Int, private val defaults: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The incoming changedFlags is ignored in favour of the stored masks. Setting bit 1 in the
        // first mask marks this call as a forced recomposition, and the defaults mask is passed
        // through unchanged.
        VehicleScreen(context, vehicle, onAction, stateHolder, options, selectedIds, pending, history, enabled, title, callback, subtitle, message, label, actions, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaults)
    }
}
