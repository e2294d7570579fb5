/*
 * Holds the optional message from a user-update reply, decoded by Moshi.
 */
package tormevan.app.data.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateUserResponse(
    @param:Json(name = "message") val message: String? = null
)
