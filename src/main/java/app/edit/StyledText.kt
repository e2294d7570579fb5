package app.edit

/** A text that a click handler (app.rental.EventDispatchAction) sends as chosen, such as a control flow's name. */
data class StyledText(val text: String)
