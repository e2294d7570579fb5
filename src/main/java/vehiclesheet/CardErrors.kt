package vehiclesheet

import alert.AlertData
import app.network.errors.ApiErrorException

/** The alert a failed card action shows: the server's title and message, else the failure's message. */
internal fun errorAlert(error: Exception): AlertData = when (error) {
    is ApiErrorException -> AlertData(title = error.error?.messageTitle, message = error.error?.message, imageName = "\u2757")
    else -> AlertData(message = error.message, imageName = "\u2757")
}
