/*
 * Asks the user to confirm reserving a vehicle, filling the localized message template with the
 * vehicle's name and reservation minutes taken from the view model's vehicleHolder. The action
 * from getResultAction sets a true flag under KEY_RESERVE_VEHICLE_ON_OK in the previous back stack
 * entry's saved state, where the screen below can read it.
 */
package tormevan.app.features.map.vehiclecard.reservation

import android.content.Context
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import bu.BaseReserveDialog
import et.TextTemplates
import os.DialogContent
import tv.LocalizedStrings

class ReserveVehicleDialog : BaseReserveDialog() {
    override val viewModel: ReserveVehicleViewModel by viewModels()

    // region Action on result
    override fun getResultAction(): (navController: NavController) -> Unit = { navController ->
        navController.previousBackStackEntry?.savedStateHandle?.set("KEY_RESERVE_VEHICLE_ON_OK", true)
    }
    // endregion //

    override suspend fun buildContent(context: Context): DialogContent {
        val vehicle = viewModel.vehicleHolder.vehicle
        // A null name or null reservation minutes is passed to the template as an empty string
        // instead of null.
        return DialogContent(
            title = LocalizedStrings.localize("alert.reserve.title"),
            message = TextTemplates.format(LocalizedStrings.localize("alert.reserve.description"),
                vehicle.name ?: "",
                vehicle.reservationMinutes ?: ""
            ),
            confirmButton = LocalizedStrings.localize("alert.reserve.submit"),
            negativeButton = LocalizedStrings.localize("close.button"),
            emoticon = "⏱️"
        )
    }
}
