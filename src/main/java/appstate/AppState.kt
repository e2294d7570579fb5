package appstate

/**
 * What the app keeps of its state across starts (written from its callers,
 * app.di.component's collectors): the screen it showed last, null before any.
 */
data class AppState(val screen: String?)
