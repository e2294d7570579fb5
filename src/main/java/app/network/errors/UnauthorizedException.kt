package app.network.errors

/** The server answered 401: the rider's session is no longer accepted. */
class UnauthorizedException : Exception()
