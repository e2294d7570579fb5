/*
 * Callback that forwards to onDismissRequest, and since both branches of the origin switch call
 * it, originNumber changes nothing.
 */
package app.idverification

// Reference to IdVerificationRequiredViewModel.onDismissRequest.
class DismissRequestReference(
    val originNumber: Int,
    val viewModel: IdVerificationRequiredViewModel
) : () -> Unit {

    override fun invoke() {
        when (originNumber) {
            0 -> viewModel.onDismissRequest()
            else -> viewModel.onDismissRequest()
        }
    }
}
