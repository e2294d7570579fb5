/*
 * Cancels scheduled ride rideId through the api and returns its response.
 */
package app.taxi.repository

class CancelScheduledCoroutine(private val taxiRepository: TaxiRepository, private val rideId: Int) {
	suspend fun run(): Any? {
		return taxiRepository.api.cancelScheduledRide(rideId)
	}
}
