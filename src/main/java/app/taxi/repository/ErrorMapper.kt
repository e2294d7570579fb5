/*
 * Turns a failed taxi call's error body into a typed error, using a mode that TaxiRepository fixes
 * for each call before handing the mapper to ResponseFetcher.
 */
package app.taxi.repository

import app.support2.RideScreenUtils
import tormevan.app.data.taxi.TaxiClassesResponseError
import tormevan.app.data.taxi.TaxiGetStatusResponseError
import tormevan.app.data.taxi.TaxiRequestRideResponseError
import tormevan.app.data.taxi.TaxiRideResponseError

// Parses an error body with the adapter chosen by mode.
class ErrorMapper(private val taxiRepository: TaxiRepository, private val mode: Int) : (Any?) -> Any? {
    override fun invoke(body: Any?): Any? {
		// The body must be a String; a null or any other type fails this cast and throws.
		val responseBody = body as String
		when(mode) {
			0 -> {
				return RideScreenUtils.parseResponse(
					taxiRepository.serializer.adapter(TaxiGetStatusResponseError::class.java),
					responseBody)
			}

			1 -> {
				return RideScreenUtils.parseResponse(
					taxiRepository.serializer.adapter(TaxiRequestRideResponseError::class.java),
					responseBody)
			}

			2 -> {
				return RideScreenUtils.parseResponse(
					taxiRepository.serializer.adapter(TaxiRideResponseError::class.java),
					responseBody)
			}
		}
		// Any mode outside 0 to 2 ends here; fetchClasses passes 3, so its errors parse as
		// TaxiClassesResponseError.
		return RideScreenUtils.parseResponse(
			taxiRepository.serializer.adapter(TaxiClassesResponseError::class.java),
			responseBody)
	}
}
