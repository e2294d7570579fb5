package mw

/** The server answered a request with an error ([code]); [message] is the server's text for the rider. */
class BackendException(val code: Int, message: String?) : Exception(message)
