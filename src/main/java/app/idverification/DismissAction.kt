/*
 * Dismiss callback where origin 0 calls onDismissRequest and any other origin just hides the
 * dialog by clearing isDialogVisible.
 */
package app.idverification

class DismissAction(
    val viewModel: IdVerificationRequiredViewModel,
    val originNumber: Int
) : () -> Unit {

    override fun invoke() {
        when (originNumber) {
            0 -> viewModel.onDismissRequest()
            else -> viewModel.isDialogVisible.value = false
        }
    }
}
