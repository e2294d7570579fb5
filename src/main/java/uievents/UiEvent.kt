package uievents

/** The calendar's name for the screens' UiEvent. */
typealias UiEvent = xs.UiEvent
