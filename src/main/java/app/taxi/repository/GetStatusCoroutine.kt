/*
 * Posts the alternate phone number and rider coordinates to user/taxi/status and returns the
 * success response; fetchStatus maps failures with ErrorMapper mode 0.
 */
package app.taxi.repository

import tormevan.app.data.taxi.TaxiGetStatusBody

class GetStatusCoroutine(
	private val taxiRepository: TaxiRepository,
	private val alternatePhoneNumber: String,
	private val latitude: Double,
	private val longitude: Double
) {
	suspend fun run(): Any? {
		val taxiGetStatusBody = TaxiGetStatusBody(alternatePhoneNumber, userLatitude = latitude,
			userLongitude = longitude
		)
		return taxiRepository.api.getStatus(taxiGetStatusBody)
	}
}
