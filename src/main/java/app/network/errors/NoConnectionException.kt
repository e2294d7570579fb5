package app.network.errors

/** An API call that timed out or whose host could not be resolved: the device is offline. */
class NoConnectionException : Exception()
