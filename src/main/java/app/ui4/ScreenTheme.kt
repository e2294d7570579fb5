package app.ui4

/** The theme a selection list is shown with (written from its caller, ScreenComposeLambda, which only passes it on). */
class ScreenTheme
