package screenstate

/** A screen's state as its state content shows it: its message, if any. Written from its caller (unnamed.ComposableDispatch). */
class ScreenState(val message: String?)
