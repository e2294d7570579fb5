package app.rental.api

import tormevan.app.data.rent.BookVehicleResponseError
import tormevan.rider.data.rent.CancelBookingResponseError
import app.support2.parseResponse

// selector 0 decodes booking errors, any other value decodes cancellation errors
internal fun CarListApi.ErrorDecoder(selector: Int) = { content: String ->
    when (selector) {
        // Each adapter is built on every call, so a caller passing the wrong selector gets the
        // other error type parsed.
        0 -> parseResponse(decoder.adapter(BookVehicleResponseError::class.java), content)
        else -> parseResponse(decoder.adapter(CancelBookingResponseError::class.java), content)
    }
}
