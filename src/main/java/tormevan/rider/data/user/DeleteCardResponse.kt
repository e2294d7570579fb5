package tormevan.rider.data.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The answer of user/stripe/delete/card; like the other user answers it may carry a message.
 */
@JsonClass(generateAdapter = true)
data class DeleteCardResponse(
    @Json(name = "message") val message: String? = null
)
