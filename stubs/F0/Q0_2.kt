// Stand-in for a compiled-form click lambda under the minifier's name F0.Q0_2: an addon row's toggle (chooses or drops the addon while the choice is open).
package F0

class Q0_2(private val viewModel: app.ride2.W1_2, private val addon: tormevan.app.data.vehicle.Addon, private val selected: Boolean,
           private val vehicle: tormevan.rider.data.vehicle.Vehicle, private val enabled: Boolean) : Function0<Unit> {
    override fun invoke() { if (enabled) viewModel.b(addon.id, !selected) }
}
