/*
 * Adapts the identity-verification dialog to the verification step. BindingCallback wires an
 * action to the dialog's middle button, and DialogCallback closes the dialog afterwards when its
 * dismissOnClick flag is set.
 */
package tormevan.app.features.dialog.identityverification

import q5.DialogBinding

/** The dialog's bound view, as the verification sets up its action button. */
class BindingCallback(private val binding: DialogBinding) {
    /** Runs [action] when the middle button is pressed. */
    fun onAction(action: () -> Unit) {
        binding.middleButton.setOnClickListener { action() }
    }
}

/** The dialog, as the verification tells it that its action has run. */
class DialogCallback(private val dialog: IdentityVerificationRequiredDialog) {
    /** Closes the dialog when it is set to close on its action. */
    fun onActionDone() {
        // dismissOnClick is read on each call, so a change made after setup still takes effect.
        if (dialog.dismissOnClick) dialog.dismiss()
    }
}
