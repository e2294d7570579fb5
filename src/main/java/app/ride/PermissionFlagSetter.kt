/*
 * Writes the received Boolean into the view model's permissionFlag, and both cases do the same
 * assignment.
 */
package app.ride

private class PermissionFlagSetter(
    private val caseIndex: Int,
    private val viewModel: RideViewModel,
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean): Unit {
        when (caseIndex) {
            0 -> viewModel.permissionFlag.value = p1
            else -> viewModel.permissionFlag.value = p1
        }
    }
}
