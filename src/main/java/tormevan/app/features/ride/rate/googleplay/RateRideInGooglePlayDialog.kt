/*
 * Shows a rating prompt that cannot be cancelled, with texts taken from localized string keys when
 * the dialog is built. Each value passed to the state observer launches ProcessRideRatingResult,
 * and closing goes through closeHandler.
 */
package tormevan.app.features.ride.rate.googleplay

import android.content.Context
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ns.LocalizationProvider
import os.DialogInfo
import q5.o_2
import tv.LocalizedStrings
import yu.BaseDialog

class RateRideInGooglePlayDialog : BaseDialog() {

    override val isRatingCancelable: Boolean get() = false
    override val viewModel: RateRideInGooglePlayViewModel by viewModels()
    lateinit var dialogConfig: LocalizationProvider

    override suspend fun buildDialogInfo(context: Context) = DialogInfo(
        title = LocalizedStrings.getString("alert.rate.title"),
        description = LocalizedStrings.getString("alert.rate.description"),
        positiveOption = LocalizedStrings.getString("alert.rate.submit"),
        negativeOption = LocalizedStrings.getString("alert.rate.close"),
        emoji = "🌟"
    )

    /**
     * Each call starts a separate coroutine in the view's lifecycle scope, so any work still
     * running is cancelled when the view is destroyed.
     */
    override val stateObserver: (o_2) -> Unit = {
        viewLifecycleOwner.lifecycleScope.launch(block = ProcessRideRatingResult(this, it))
    }

    override val closeAction: (o_2) -> Unit = {
        closeHandler(it)
    }

    // Stores a close flag in the saved state of the returned back stack entry
    override val closeHandler: (o_2) -> Unit = {
        it.e()?.a()?.set("KEY_RATE_RIDE_IN_GOOGLE_PLAY_ON_CLOSE", true)
    }
}
