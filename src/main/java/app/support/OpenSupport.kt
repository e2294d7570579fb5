package app.support

/** Opens support, as the click handlers (app.rental.EventDispatchAction) send it. */
object OpenSupport
