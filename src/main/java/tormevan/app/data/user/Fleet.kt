package tormevan.app.data.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A fleet the user belongs to, listed in the side menu by name and chosen by id.
 */
@JsonClass(generateAdapter = true)
data class Fleet(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String
)
