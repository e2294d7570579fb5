/*
 * Wraps ride id in a TaxiDriverInfoBody, posts it to the api and returns the driver info response.
 */
package app.taxi.repository

import tormevan.rider.data.taxi.TaxiDriverInfoBody

class DriverInfoCoroutine(private val taxiRepository: TaxiRepository, private val id: Int) {
	suspend fun run(): Any? {
		val taxiDriverInfoBody = TaxiDriverInfoBody(id)
		return taxiRepository.api.getDriverInfo(taxiDriverInfoBody)
	}
}
