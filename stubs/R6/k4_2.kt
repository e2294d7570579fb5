// Stand-in for the minifier's merged facade R6.k4_2: a() is the delete-corporate-account dialog (app.dorbedex.DeleteRenlaLorDialog).
package R6

import androidx.compose.runtime.Composer
import app.dorbedex.DeleteRenlaLorDialog
import app.dorbedex.RenlaLorViewModel

object k4_2 {
    /** The dialog (view model, composer, changed bits, defaults). */
    @JvmStatic
    fun a(viewModel: RenlaLorViewModel?, composer: Composer?, changed: Int, defaults: Int) = DeleteRenlaLorDialog(viewModel, defaults)

    /** The wallet's route (app.support2.toWalletRoute). */
    @JvmStatic
    fun m(args: tormevan.app.ui.screens.wallet.WalletArgs): app.navigation2.NavigateToDestination = app.support2.toWalletRoute(args)

    /** f: a list screen of its state, back action and items (composer, changed bits, defaults): draws nothing here. */
    @JvmStatic fun f(state: hg.a_2?, onBack: Function0<Unit>?, items: List<*>?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {}

    /** b: a sheet's header (its texts, title, action and whether its rows are enabled; composer, changed bits, defaults): shows the title with its action's button. */
    @JvmStatic fun b(texts: translations.Translations?, title: String?, onAction: Function0<*>?, enabled: Boolean, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        if (title != null) androidx.compose.material.Text(title)
        if (onAction != null) androidx.compose.material.IconButton(onClick = { onAction.invoke() }) { androidx.compose.material.Text("close") }
    }
}
