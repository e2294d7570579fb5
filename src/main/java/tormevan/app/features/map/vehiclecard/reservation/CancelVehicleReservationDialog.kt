/*
 * Asks the user to confirm cancelling a vehicle reservation, building the localized title, message
 * and buttons in buildContent. The action from getResultAction sets a true flag under
 * KEY_CANCEL_VEHICLE_RESERVATION_ON_OK in the previous back stack entry's saved state, where the
 * screen below can read it. Once the view exists, the dialog starts observing the cancel result.
 */
package tormevan.app.features.map.vehiclecard.reservation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.navGraphViewModels
import app.maxmotion.gourban.app.R
import bu.BaseCancelDialog
import bu.observeCancelResult
import kotlinx.coroutines.launch
import os.DialogContent
import tormevan.app.features.sharing.map.SharingMapViewModel
import tv.LocalizedStrings

class CancelVehicleReservationDialog : BaseCancelDialog() {
    override val isDismissable: Boolean = true
    override val viewModel: CancelVehicleReservationViewModel by viewModels()
    /**
     * Scoped to the navigationDrawerFragment graph, so each destination in that graph that asks
     * for it gets the same instance, created with this fragment's default factory.
     */
    private val sharingViewModel: SharingMapViewModel by navGraphViewModels(R.id.navigationDrawerFragment) {
        defaultViewModelProviderFactory
    }

    // region Action on result
    override fun getResultAction(): (navController: NavController) -> Unit = { navController ->
        navController.previousBackStackEntry?.savedStateHandle?.set("KEY_CANCEL_VEHICLE_RESERVATION_ON_OK", true)
    }
    // endregion //

    override suspend fun buildContent(context: Context) = DialogContent(
        title = LocalizedStrings.localize("alert.reserve.cancel.title"),
        message =  LocalizedStrings.localize("alert.reserve.cancel.description"),
        confirmButton =  LocalizedStrings.localize("alert.reserve.cancel.submit"),
        negativeButton =  LocalizedStrings.localize("close.button"),
        emoticon =  "⏱️"
    )

    /**
     * The observer runs in the view lifecycle scope, so it stops when the dialog's view is
     * destroyed and starts again for each new view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // region Logic on observe state
        viewLifecycleOwner.lifecycleScope.launch { observeCancelResult() }
        // endregion //
    }
}
