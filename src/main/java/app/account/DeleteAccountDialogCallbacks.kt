/*
 * Turns an integer kind into a no-argument dialog callback: kind 1 fires the positive button, and
 * every other kind, 0 included, dismisses.
 */
package app.account

class DeleteAccountDialogCallbacks(private val kind: Int, private val viewModel: ChallengeViewModel) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.onDismissRequest()
            1 -> viewModel.onPositiveButtonClick()
            else -> viewModel.onDismissRequest()
        }
    }
}
