/*
 * Builds the cost variant of the add-card alert on CostAlertDialog. Its description is a
 * translated template filled with the cost from the navigation arguments. Close and submit each
 * hand the o_2 to a stateless handler running e()?.a()?.f(true, key). Each handler uses a
 * cost-specific key, so its keys differ from the plain add-card dialog's.
 */
package tormevan.app.features.wallet.addcardcost

import android.content.Context
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import costalert.CostAlertArgs
import costalert.CostAlertDialog
import dialog.DialogInfo
import localization.LocalizedStrings
import q5.o_2
import text.TextTemplates
import viewmodel.NavigationHelper

class AddCardCostDialog : CostAlertDialog() {
    override val viewModel: NavigationHelper by viewModels<AddCardCostViewModel>()

    /**
     * navArgs reads the arguments lazily, so args.cost is first resolved inside createDialogInfo,
     * and absent arguments fail there rather than at construction.
     */
    private val args: CostAlertArgs by navArgs<CostAlertArgs>()

    /**
     * Only the description is dynamic: TextTemplates.format fills the translated template with
     * args.cost.
     */
    override suspend fun createDialogInfo(context: Context): DialogInfo =
        DialogInfo(
            title = LocalizedStrings.translate("alert.add.apple.card.title"),
            description = TextTemplates.format(
                LocalizedStrings.translate("alert.save.card.cost.description"),
                args.cost,
            ),
            submitLabel = LocalizedStrings.translate("alert.add.apple.card.submit"),
            closeLabel = LocalizedStrings.translate("close.button"),
            image = "💳"
        )

    // Delegates to closeAction
    override val closeForwarderAction: (o_2) -> Unit = {
        closeAction(it)
    }
    override val closeAction: (o_2) -> Unit = {
        CostCloseHandler(it)
    }

    override val submitAction: (o_2) -> Unit = {
        CostSubmitHandler(it)
    }

    /**
     * If e() or a() returns null, f is never called.
     */
    private object CostCloseHandler : (o_2) -> Unit {
        override fun invoke(navController : o_2) {
            navController.e()?.a()?.f(true, "KEY_ADD_CARD_COST_ON_CLOSE")
        }
    }

    /**
     * Matches CostCloseHandler except for the submit key.
     */
    private object CostSubmitHandler : (o_2) -> Unit {
        override fun invoke(navController: o_2) {
            navController.e()?.a()?.f(true, "KEY_ADD_CARD_COST_ON_SUBMIT")
        }
    }
}
