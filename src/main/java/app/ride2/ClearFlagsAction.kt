package app.ride2

/**
 * Callback that clears one visibility flag, chosen once by variant at construction.
 */
class ClearFlagsAction(
    private val viewModel: HomeViewModel,
    private val variant: Int
) : () -> Unit {
    override fun invoke() {
        // variant 0 resets the dialog flag, any other variant the sheet flag
        if (variant == 0) {
            viewModel.dialogVisibleState.k(false)
        } else {
            viewModel.sheetVisibleState.k(false)
        }
    }
}
