/*
 * Same shape as the general error dialog, plus a result handler. The returned lambda ignores the
 * NavController and builds and runs a NoInternetDismissHandler with 0 and this dialog's view
 * model.
 */
package tormevan.app.ui.dialogs.nointernet

import android.content.Context
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import app.nointernet.NoInternetDismissHandler
import gt.NavigationHelper
import ht.ErrorDialogBase
import os.DialogContent

/** Shown when a call could not reach the server. */
class NoInternetConnectionDialog : ErrorDialogBase() {
    private val noInternetViewModel: RiderAppNoInternetConnectionViewModel by viewModels()

    override val viewModel: NavigationHelper
        get() = noInternetViewModel

    override suspend fun buildContent(context: Context): DialogContent = noInternetViewModel.content()

    override fun resultHandler(): (NavController) -> Unit = { NoInternetDismissHandler(0, noInternetViewModel)() }
}
