/*
 * Time picker callback: case 0 sends the chosen slot index to applyBarColor as a pickup time
 * change; any other case sends it as a drop-off time change.
 */
package app.rental.booking

internal class TimeSelectionReference(private val caseId: Int, private val receiver: RentCalendarViewModel) : Function1<Int, Unit> {
    override operator fun invoke(extra: Int) {
        when (caseId) {
            0 -> {
                receiver.applyBarColor(null, TimeResult.PickupTimeChanged(extra))
            }

            else -> {
                receiver.applyBarColor(null, TimeResult.DropoffTimeChanged(extra))
            }
        }
    }
}
