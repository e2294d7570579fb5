package os

import mw.BackendException

/** A request got no answer: the screen tells the rider and offers [retry]. */
class UserFrontendErrorContinuation(val retry: () -> Unit)

/** The server refused a request: the screen shows its [error]'s message. */
class UserBackendErrorContinuation(val error: BackendException)

/** A request failed in another way: the screen shows a general error. */
class UnknownErrorContinuation
