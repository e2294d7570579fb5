package app.ui

/** A one-off event that a view model sends its screen through [SystemBarsViewModel.events]. */
interface UiEvent
