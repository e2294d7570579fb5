/*
 * Packs the ride list, alternate phone number, date and nullable scheduledDate flag into a
 * TaxiClassesBody, posts it to user/taxi/classes and returns the success response.
 */
package app.taxi.repository

import tormevan.rider.data.taxi.TaxiClassesBody

class RequestClassesCoroutine(
	private val taxiRepository: TaxiRepository,
	private val ride: List<String>,
	private val alternatePhoneNumber: String,
	private val date: String,
	private val scheduledDate: Boolean?
) {
	suspend fun run(): Any? {
		val taxiClassesBody = TaxiClassesBody(ride, alternatePhoneNumber, date,
			scheduledDate)
		return taxiRepository.api.getClasses(taxiClassesBody)
	}
}
