package app.events

/** A picker's chosen entry changed to [index] (null: none), as its adapter (app.rental.ValueAdapter) hands it on. */
data class SelectionChanged(val index: Int?)
