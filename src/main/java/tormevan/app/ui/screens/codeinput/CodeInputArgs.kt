package tormevan.app.ui.screens.codeinput

import com.squareup.moshi.JsonClass

/**
 * The code input route's arguments: [target] goes back with the typed code as the scan-code
 * result's flag (app.cache.ClickHandler). Written from its callers: the first commit lacks it.
 */
@JsonClass(generateAdapter = true)
data class CodeInputArgs(
    val target: Boolean = false
)
