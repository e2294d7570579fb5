/*
 * Acts as a no-argument click handler. Each instance is bound to one index and, when invoked,
 * passes the matching event object to the callback.
 */
package app.rental

import androidx.compose.ui.text.input.TextFieldValue
import app.account.OpenHistory
import app.account.OpenProfile
import app.account.OpenSettings
import app.edit.StyledText
import app.dialogs.Confirm
import app.dialogs.Dismiss
import app.payments.AddPaymentMethod
import app.payments.RemovePaymentMethod
import app.payments.SelectPaymentMethod
import app.schedule.OpenSchedule
import app.support.OpenSupport
import app.ui.vehicleactions.OpenBatteryLock
import app.ui.vehicleactions.PauseRide
import app.ui.vehicleactions.MelnoTix
import app.ui.vehicleactions.RingBell
import app.ui.vehicleactions.ShowHelp
import app.ui.vehicleactions.ToggleLights

class EventDispatchAction(
    val callback: (Any) -> Unit,
    val index: Int,
) : () -> Unit {

    override fun invoke() {
        // Several indices share an event: 11 to 13 give OpenSchedule, 15 and 18 give
        // AddPaymentMethod, and 19 and 20 give Confirm. Any index outside 0 to 21, negative ones
        // included, sends OpenSupport.
        when (index) {
            0 -> callback(EndRentalAction.INSTANCE)
            // A new StyledText is built on every invoke.
            1 -> callback(StyledText("SHARING"))
            2 -> callback(RingBell)
            3 -> callback(ToggleLights)
            4 -> callback(MelnoTix)
            5 -> callback(OpenBatteryLock)
            6 -> callback(PauseRide)
            7 -> callback(ShowHelp)
            8 -> callback(OpenProfile)
            9 -> callback(OpenHistory)
            10 -> callback(OpenSettings)
            11 -> callback(OpenSchedule)
            12 -> callback(OpenSchedule)
            13 -> callback(OpenSchedule)
            // Each invoke sends a fresh, empty TextFieldValue.
            14 -> callback(TextFieldValue())
            15 -> callback(AddPaymentMethod)
            16 -> callback(RemovePaymentMethod)
            17 -> callback(SelectPaymentMethod)
            18 -> callback(AddPaymentMethod)
            19 -> callback(Confirm)
            20 -> callback(Confirm)
            21 -> callback(Dismiss)
            else -> callback(OpenSupport)
        }
    }
}
