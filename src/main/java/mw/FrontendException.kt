package mw

/** A request got no answer (no connection, timeout): trying again may help. */
class FrontendException(cause: Throwable) : Exception(cause)
