package app.ui4

/** The colours a selection list is shown with (written from its caller, ScreenComposeLambda, which only passes them on). */
class ScreenColors
