package tormevan.app.features.taxi.map.ride.cancel

import android.content.Context
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import androidx.viewbinding.ViewBinding
import app.maxmotion.gourban.app.R
import gt.NavigationHelper
import kv.BaseRideDialog
import os.DialogContent
import tormevan.app.features.taxi.map.TaxiMapViewModel
import localization.LocalizedStrings.localizedString

class CancelRideDialog : BaseRideDialog() {

    private val cancelRideViewModel by viewModels<CancelRideViewModel>()
    /**
     * Scoped to the navigation graph, so the dialog works on the same instance as the map screen.
     */
    private val taxiMapViewModel by navGraphViewModels<TaxiMapViewModel>(R.id.navigationDrawerFragment)

    override fun isCancelable(): Boolean = true

    override fun shouldShowHandle(): Boolean = false

    override fun getViewModel(): NavigationHelper? = cancelRideViewModel

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override suspend fun createDialogContent(context: Context): DialogContent = DialogContent(
        title = localizedString("taxi.cancel.ride.title"),
        description = localizedString("taxi.cancel.ride.description"),
        positiveButton = localizedString("taxi.cancel.ride.confirm.button"),
        negativeButton = localizedString("close.button"),
        icon = "⚠️"
    )

    /**
     * Cancellation starts when the rider confirms; every callback dismisses, so the dialog closes
     * whatever the outcome, and the error of a failed cancellation is shown after it.
     */
    override fun getOnViewCreated(): (ViewBinding) -> Unit = { binding ->
        // Replaces the base's confirm listener, set as the content was shown, which only closes.
        binding.root.requireViewById<View>(R.id.dialogConfirm).setOnClickListener {
            cancelRideViewModel.cancelRide(
                viewLifecycleOwner.lifecycleScope,
                { dismiss() },
                { dismiss() },
                { dismiss() }
            )
        }
    }
}
