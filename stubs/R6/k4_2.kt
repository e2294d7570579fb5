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
}
