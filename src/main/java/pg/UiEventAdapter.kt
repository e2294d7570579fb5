/*
 * Forwards every UI event unchanged to the view model's onUiEvent, and both kind branches make the
 * same call.
 */
package pg

class UiEventAdapter(private val kind: Int, private val receiver: VehiclePricingViewModel) :
    (VehiclePricingUiEvent) -> Unit {

    override operator fun invoke(p: VehiclePricingUiEvent) {
        when (kind) {
            0 -> receiver.onUiEvent(p)
            else -> receiver.onUiEvent(p)
        }
    }
}
