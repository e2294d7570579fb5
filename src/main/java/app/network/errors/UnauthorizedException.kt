package app.network.errors

/** An API call answered with HTTP 401 where the caller gave no handler of its own. */
class UnauthorizedException : Exception()
