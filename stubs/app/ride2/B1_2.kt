// Stand-in for a compiled-form click lambda under the minifier's name app.ride2.B1_2 (kind 2: the addons sheet's header action): closes the sheet for the vehicle.
package app.ride2

class B1_2(private val viewModel: W1_2, private val vehicle: tormevan.rider.data.vehicle.Vehicle, private val kind: Int) : Function0<Unit> {
    override fun invoke() { viewModel.c.value = vehicle }
}
