/*
 * Supplies the content and click handlers for a three-button alert whose title comes from the
 * "ride.blocked.insufficient.funds" key. getDialogData looks up each label through
 * LocalizedStrings and packs them into a DialogData. The add-balance and end-ride handlers each
 * pass true under their own key, so a reader of those keys can tell which choice was made.
 */
package tormevan.app.features.map.insufficientfunds

import alert.ChoiceAlertDialog as BaseAlertDialog
import android.content.Context
import androidx.fragment.app.viewModels
import app.maxmotion.gourban.app.R
import dialog.DialogData
import localization.LocalizedStrings
import q5.o_2
import viewmodel.NavigationHelper

class InsufficientFundsDialog : BaseAlertDialog() {

    /**
     * The fragment-scoped viewModels delegate creates this lazily on first access, which happens
     * when getViewModel hands it to the base class.
     */
    private val viewModel: InsufficientFundsViewModel by viewModels()

    override val redColorRes: Int = R.color.red
    /**
     * The ?. chain skips the write entirely if any step yields null, so a click can go unrecorded.
     */
    override val onAddBalanceHandler: (o_2) -> Unit = { context ->
        // Store the result flag under its key
        context.e()?.a()?.f(true, "KEY_INSUFFICIENT_FUNDS_ON_ADD_BALANCE")
    }
    override val onEndRideHandler: (o_2) -> Unit = { context ->
        // Store the result flag under its key
        context.e()?.a()?.f(true, "KEY_INSUFFICIENT_FUNDS_ON_END_RIDE")
    }

    override fun getViewModel(): NavigationHelper = viewModel

    override suspend fun getDialogData(context: Context): DialogData {
        val title = LocalizedStrings.get("ride.blocked.insufficient.funds")
        val addBalanceText = LocalizedStrings.get("wallet.add.balance")
        val endRideText = LocalizedStrings.get("end.ride")
        val cancelText = LocalizedStrings.get("close.button")

        // Close fills the primary slot, add-balance the secondary and end-ride the tertiary; no
        // message is set.
        return DialogData(
            title = title,
            primaryButtonText = cancelText,
            secondaryButtonText = addBalanceText,
            tertiaryButtonText = endRideText,
            emoji = "❗"
        )
    }
}
