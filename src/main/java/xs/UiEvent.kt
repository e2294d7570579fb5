package xs

/** What a screen reports back to the app: the type the shared dialogs' view models are bound to. */
interface UiEvent
