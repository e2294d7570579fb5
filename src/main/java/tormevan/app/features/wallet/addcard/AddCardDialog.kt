/*
 * Configures an alert offering to add a card. createDialogInfo supplies translated title,
 * description and button labels plus a card emoji. The close and submit actions each pass the
 * received o_2 to a stateless handler object. Both handlers run the same e()?.a()?.f(true, key)
 * chain and differ only in the key string.
 */
package tormevan.app.features.wallet.addcard

import alert.BaseAlertDialog
import android.content.Context
import androidx.fragment.app.viewModels
import dialog.DialogInfo
import localization.LocalizedStrings
import q5.o_2
import viewmodel.NavigationHelper

class AddCardDialog : BaseAlertDialog() {
    /**
     * viewModels creates the concrete AddCardViewModel, which adds no members to NavigationHelper.
     */
    override val viewModel: NavigationHelper by viewModels<AddCardViewModel>()

    /**
     * Each text is looked up by key, and the close label reuses the shared close.button key.
     */
    override suspend fun createDialogInfo(context: Context): DialogInfo =
        DialogInfo(
            title = LocalizedStrings.translate("alert.add.card.title"),
            description = LocalizedStrings.translate("alert.add.card.description"),
            submitLabel = LocalizedStrings.translate("alert.add.card.submit"),
            closeLabel = LocalizedStrings.translate("close.button"),
            image = "💳"
        )

    // Delegates to closeAction
    override val closeForwarderAction: (o_2) -> Unit = {
        closeAction(it)
    }
    override val closeAction: (o_2) -> Unit = {
        CloseHandler(it)
    }

    override val submitAction: (o_2) -> Unit = {
        SubmitHandler(it)
    }

    /**
     * If e() or a() returns null, the safe calls stop and f is skipped without error.
     */
    private object CloseHandler : (o_2) -> Unit {
        override fun invoke(navController : o_2) {
            navController.e()?.a()?.f(true, "KEY_ADD_CARD_ON_CLOSE")
        }
    }

    /**
     * Same chain as CloseHandler, with only the key passed alongside true differing.
     */
    private object SubmitHandler : (o_2) -> Unit {
        override fun invoke(navController: o_2) {
            navController.e()?.a()?.f(true, "KEY_ADD_CARD_ON_SUBMIT")
        }
    }
}
