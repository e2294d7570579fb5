/*
 * Suspend function that asks the view model to update its time slots each time it is invoked.
 */
package app.rental

class RentalReloadCoroutine(private val viewModel: ZoneMapViewModel) : suspend (Yd.D_2) -> Unit {
    override suspend fun invoke(scope: Yd.D_2) {
        viewModel.updateTimeSlots()
    }
}
