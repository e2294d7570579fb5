package app.taxi.repository

import tormevan.rider.data.taxi.TaxiGetStatusBody

class GetStatusCoroutine(
	private val taxiRepository: TaxiRepository,
	private val alternatePhoneNumber: String,
	private val latitude: Double,
	private val longitude: Double
) {
	suspend fun run(): Any? {
		// Sends the phone number with the current position in a single request body.
		val taxiGetStatusBody = TaxiGetStatusBody(alternatePhoneNumber, latitude,
			longitude
		)
		return taxiRepository.api.getStatus(taxiGetStatusBody)
	}
}
