/*
 * Cancels ride id through the api's DELETE call, returning nothing.
 */
package app.taxi.repository

class CancelRideCoroutine(
	private val taxiRepository: TaxiRepository,
	private val id: Int
) {
	suspend fun run() {
		taxiRepository.api.cancelRide(id)
	}
}
