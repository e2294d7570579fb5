package app.network.errors

import tormevan.core.data.ErrorResponse

/** An API call answered with an error body (HTTP 400) that reads as an [ErrorResponse]. */
class ApiErrorException(val error: ErrorResponse?) : Exception(error?.message)
