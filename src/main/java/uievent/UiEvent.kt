package uievent

/** What a rental screen reports back to the app (the shared dialogs' UiEvent). */
typealias UiEvent = xs.UiEvent
