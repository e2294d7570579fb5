package tormevan.app.data.tutorial

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each list defaults to empty, so a missing key gives an empty list rather than null.
 */
@JsonClass(generateAdapter = true)
data class Tutorials(
    @Json(name = "start_tutorials")
    val startTutorials: List<Tutorial> = listOf(),
    @Json(name = "end_tutorials")
    val endTutorials: List<Tutorial> = listOf(),
    @Json(name = "tutorials")
    val tutorials: List<Tutorial> = listOf()
) {
    /** The steps the screen shows: the asked flow's tutorials. */
    val data: List<Tutorial> get() = tutorials

    /** The start and end tutorials under the names the Compose version's Java steps read as fields. */
    @Transient @JvmField val startSteps: List<Tutorial> = startTutorials
    @Transient @JvmField val endSteps: List<Tutorial> = endTutorials
}
