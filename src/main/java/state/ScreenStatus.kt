package state

/** Whether a Compose version's screen is still loading its data (written from its caller, ScreenRenderLambda). */
enum class ScreenStatus { LOADING, LOADED }
