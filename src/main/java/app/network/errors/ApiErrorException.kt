package app.network.errors

import tormevan.core.data.ErrorResponse

/** The server answered 400 with an error body; [error] is that body as read (null for a JSON null). */
class ApiErrorException(val error: ErrorResponse?) : Exception(error?.message)
