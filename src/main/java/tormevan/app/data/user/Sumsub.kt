/*
 * Holds five optional strings from a JSON object with "token", "base_url", "flow_name", "locale"
 * and "support_email"; each defaults to null when absent.
 */
package tormevan.app.data.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Sumsub(
        @Json(name = "token")
        val token: String? = null,
        @Json(name = "base_url")
        val baseUrl: String? = null,
        @Json(name = "flow_name")
        val flowName: String? = null,
        @Json(name = "locale")
        val locale: String? = null,
        @Json(name = "support_email")
        val supportEmail: String? = null
)
