package app.network.errors

/** A request that found no server: the connection timed out or the host could not be resolved. */
class NoConnectionException : Exception()
