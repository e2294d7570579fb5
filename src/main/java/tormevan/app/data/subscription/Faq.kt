package tormevan.app.data.subscription

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The subscription FAQ: its questions with their answers, in order. */
@JsonClass(generateAdapter = true)
data class Faq(
    @Json(name = "faq")
    val questions: List<Question>
)
