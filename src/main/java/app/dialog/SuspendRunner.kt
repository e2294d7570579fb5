/*
 * Wraps the view model's preferences.cancelReservation() call in a suspend function.
 */
package app.dialog

internal class SuspendRunner(private val owner: CancelReservationViewModel) {
    suspend fun run(): Any {
        return owner.preferences.cancelReservation()
    }
}
