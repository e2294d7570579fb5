/*
 * Maps the three ways a permission dialog can end to three subclass handlers. Each handler gets a
 * fresh NavigationEntry built from the dialog's nav controller.
 */
package lt

import android.content.DialogInterface
import androidx.navigation.fragment.findNavController
import kt.BaseDialogFragment
import q5.NavigationEntry

/**
 * Base of the dialogs that ask for a permission: the primary action asks for it
 * ([onRequestHandler]), the secondary one refuses ([onDeniedHandler]), and closing the dialog by
 * back or a touch outside leaves [resultHandler]'s answer. Each handler writes to the screen below
 * the dialog.
 */
abstract class BasePermissionDialogFragment : BaseDialogFragment() {

    abstract val onRequestHandler: (NavigationEntry) -> Unit

    abstract val onDeniedHandler: (NavigationEntry) -> Unit

    abstract val resultHandler: (NavigationEntry) -> Unit

    /**
     * Built on each call, so a handler gets the controller as it is when the action happens.
     */
    private fun entry() = NavigationEntry(findNavController())

    override fun onPrimaryAction() = onRequestHandler(entry())

    override fun onSecondaryAction() = onDeniedHandler(entry())

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Runs after super.onCancel, so the base dialog's own cancel handling comes first.
        resultHandler(entry())
    }
}
