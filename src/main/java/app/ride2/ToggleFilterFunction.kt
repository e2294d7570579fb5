/*
 * Updates the vendor filter list held in locationState. Enabling a vendor builds the new list with
 * Bd.s_2.p0, disabling builds it with Bd.s_2.n0, and the result replaces the state value.
 */
package app.ride2

class ToggleFilterFunction(
    private val receiver: ShareViewModel
) : (@ParameterName(name = "vendorId") String, @ParameterName(name = "enabled") Boolean) -> Unit {
    override fun invoke(vendorId: String, enabled: Boolean) {
        val filterState = receiver.locationState
        val list = if (enabled) {
            val result = Bd.s_2.p0(vendorId, filterState.value)
            val selectedVendor = receiver.selectedVehicleFlow.value?.vendorId
            // The selection is dismissed only when its vendor is missing from the new list.
            if (selectedVendor != null && selectedVendor !in result) {
                receiver.tryDismissRequest()
            }
            result
        } else {
            Bd.s_2.n0(filterState.value, vendorId)
        }
        filterState.value = list
    }
}
