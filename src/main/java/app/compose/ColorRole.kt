package app.compose

/** The colour set that a picker row is drawn with. */
interface ColorRole
