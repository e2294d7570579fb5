/*
 * Chooses a value or a reset by kind: kinds 0 and 1 return the event sink's secondary and primary
 * events, kind 6 sets loading to false, and every other kind sets the selected package back to 0.
 */
package app.rental

class StateResetLambda(
    private val kind: Int,
    private val viewModel: ZoneMapViewModel,
) : Function0<Any?> {

    override fun invoke(): Any? {
        val result = when (kind) {
            0 -> viewModel.eventSink.secondaryEvents
            1 -> viewModel.eventSink.primaryEvents
            2 -> resetState()
            3 -> resetState()
            4 -> resetState()
            5 -> resetState()
            6 -> resetState()
            else -> resetState()
        }
        return result
    }

    /**
     * For the reset kinds, invoke returns the Unit that this call produces.
     */
    fun resetState() {
        when (kind) {
            2 -> viewModel.selectedPackageState.value = 0
            3 -> viewModel.selectedPackageState.value = 0
            4 -> viewModel.selectedPackageState.value = 0
            5 -> viewModel.selectedPackageState.value = 0
            6 -> viewModel.loadingState.value = false
            else -> viewModel.selectedPackageState.value = 0
        }
    }

}
