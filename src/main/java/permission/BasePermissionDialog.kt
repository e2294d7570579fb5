/*
 * Gives permission dialogs a shared DialogFragment: it inflates the choice layout, runs the view
 * model's one-time setup, then fills the view from DialogData loaded in a suspend call. Subclasses
 * supply the three handlers, the view model and the data. Button taps go through answer(), which
 * calls a handler and then dismisses. A cancel goes to onDismissHandler without a dismiss call,
 * since a cancelled dialog closes by itself.
 */
package permission

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.maxmotion.gourban.app.R
import dialog.DialogData
import dialog.bindDialogData
import gt.NavigationHelper
import kotlinx.coroutines.launch
import q5.o_2

/**
 * Base of a dialog that asks for a permission: shows the [DialogData] it builds. The primary
 * button refuses ([onPermissionDeniedHandler]), the secondary one asks for the permission
 * ([onPermissionRequestHandler]); closing it otherwise (back, a touch outside) is
 * [onDismissHandler]. Each gets the nav controller to leave the answer for the screen below. The
 * view model's one-time work runs once.
 */
abstract class BasePermissionDialog : DialogFragment() {

    abstract val onDismissHandler: (o_2) -> Unit

    abstract val onPermissionRequestHandler: (o_2) -> Unit

    abstract val onPermissionDeniedHandler: (o_2) -> Unit

    abstract fun getViewModel(): NavigationHelper

    abstract suspend fun getDialogData(context: Context): DialogData

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.choice_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = getViewModel()
        // The flag lives on the view model, so a view recreated while getViewModel() returns the
        // same model skips onBind; it is set after onBind, so if onBind throws, the next view
        // tries again.
        if (!model.initialized) {
            model.onBind()
            model.initialized = true
        }
        // Runs in the view's lifecycle scope, so loading stops if the view is destroyed first; the
        // buttons are wired only once getDialogData returns, and the tertiary one does nothing.
        viewLifecycleOwner.lifecycleScope.launch {
            bindDialogData(
                view, getDialogData(requireContext()),
                onPrimary = { answer(onPermissionDeniedHandler) },
                onSecondary = { answer(onPermissionRequestHandler) },
                onTertiary = {},
            )
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onDismissHandler(o_2(findNavController()))
    }

    /**
     * Builds the o_2 from findNavController() before dismiss(), while the fragment is still
     * attached to its nav host.
     */
    private fun answer(handler: (o_2) -> Unit) {
        handler(o_2(findNavController()))
        dismiss()
    }
}
