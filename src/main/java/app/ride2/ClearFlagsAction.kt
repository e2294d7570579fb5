package app.ride2

/**
 * Callback that clears one visibility flag, chosen once by variant at construction.
 */
class ClearFlagsAction(
    private val viewModel: VehicleMapViewModel,
    private val variant: Int
) : () -> Unit {
    override fun invoke() {
        // variant 0 resets the dialog flag, any other variant the sheet flag
        if (variant == 0) {
            viewModel.dialogVisibleState.value = false
        } else {
            viewModel.sheetVisibleState.value = false
        }
    }
}
