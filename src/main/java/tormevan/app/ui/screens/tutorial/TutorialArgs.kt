package tormevan.app.ui.screens.tutorial

import com.squareup.moshi.JsonClass

/**
 * Renaming controlFlow changes its JSON key, and any string, even empty, is accepted.
 */
@JsonClass(generateAdapter = true)
data class TutorialArgs(@JvmField val controlFlow: String) {
    /** The flow whose tutorials are fetched (the Compose version's steps read it under this name). */
    val tutorialKey: String get() = controlFlow
}
