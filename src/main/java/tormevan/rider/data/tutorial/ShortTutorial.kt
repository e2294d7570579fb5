package tormevan.rider.data.tutorial

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import tormevan.app.data.tutorial.Tutorial

/**
 * Response of user/tutorial/short: the pages of the short tutorial shown for one vehicle and type.
 * A missing key gives an empty list.
 */
@JsonClass(generateAdapter = true)
data class ShortTutorial(
    @Json(name = "pages")
    val pages: List<Tutorial> = listOf()
)
