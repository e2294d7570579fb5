/*
 * Holds a promo code response's required, non-null "message" string.
 */
package tormevan.app.data.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromoCodeResponse(
        @Json(name = "message")
        val message: String
)
