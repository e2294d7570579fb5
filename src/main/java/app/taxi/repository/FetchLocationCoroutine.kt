/*
 * Wraps the repository's reverse-geocode call for one position as a suspendable run step.
 */
package app.taxi.repository

class FetchLocationCoroutine(
	private val taxiRepository: TaxiRepository,
	private val latitude: Double,
	private val longitude: Double
) {
	/**
	 * Returns the API's answer untyped, so the caller must know its type.
	 */
	suspend fun run(): Any? {
		// The place at this position, as the server names it; the query takes longitude first.
		return taxiRepository.api.reverseGeocode(longitude, latitude)
	}
}
