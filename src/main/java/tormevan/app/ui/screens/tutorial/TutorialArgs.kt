package tormevan.app.ui.screens.tutorial

import ka.JsonClass

/**
 * Renaming controlFlow changes its JSON key, and any string, even empty, is accepted.
 */
@JsonClass(generateAdapter = true)
data class TutorialArgs(val controlFlow: String)
