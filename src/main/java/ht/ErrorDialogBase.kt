/*
 * Error dialogs build on MessageDialog: a subclass gives only its view model, which
 * dialogViewModel returns.
 */
package ht

import gt.NavigationHelper
import localization.LocalizedStrings
import st.MessageDialog

/**
 * Base of the error dialogs: a message dialog whose [viewModel] the dialog gives; one whose
 * content names no button closes with the app's close button.
 */
abstract class ErrorDialogBase : MessageDialog() {

    abstract val viewModel: NavigationHelper

    override fun dialogViewModel(): NavigationHelper = viewModel

    /**
     * Looked up anew on each read; with no loaded entry it shows the key "close.button" itself.
     */
    override val defaultConfirmButton: String? get() = LocalizedStrings["close.button"]
}
