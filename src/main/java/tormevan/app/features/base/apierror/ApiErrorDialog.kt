/*
 * Shows an API error as a dialog, with its message taken from the navigation arguments and a fixed
 * icon. The dialog's view model is an ApiErrorViewModel exposed to the base class as
 * NavigationHelper.
 */
package tormevan.app.features.base.apierror

import android.content.Context
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import gt.NavigationHelper
import ht.ApiErrorArgs
import ht.ErrorDialogBase
import os.DialogContent

class ApiErrorDialog : ErrorDialogBase() {
    private val apiErrorViewModel: ApiErrorViewModel by viewModels()
    private val args: ApiErrorArgs by navArgs()

    override val viewModel: NavigationHelper
        get() = apiErrorViewModel

    /**
     * Nothing in this body waits; the content depends only on the navigation arguments.
     */
    override suspend fun buildContent(context: Context): DialogContent {
        return DialogContent(
            message = args.errorMessage,
            icon = "❗",
        )
    }
}
