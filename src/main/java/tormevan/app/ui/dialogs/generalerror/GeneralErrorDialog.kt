/*
 * One view model serves twice: as the NavigationHelper the base dialog takes and as the source of
 * its content, built in a suspending call.
 */
package tormevan.app.ui.dialogs.generalerror

import android.content.Context
import androidx.fragment.app.viewModels
import gt.NavigationHelper
import ht.ErrorDialogBase
import os.DialogContent

/** Shown when a call failed and the server gave no message for it. */
class GeneralErrorDialog : ErrorDialogBase() {
    private val generalErrorViewModel: RiderAppGeneralErrorViewModel by viewModels()

    override val viewModel: NavigationHelper
        get() = generalErrorViewModel

    override suspend fun buildContent(context: Context): DialogContent = generalErrorViewModel.content()
}
