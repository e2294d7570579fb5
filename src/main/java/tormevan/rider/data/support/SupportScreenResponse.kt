/*
 * Response holding the list of support screen items; a missing "items" key yields an empty list.
 */
package tormevan.rider.data.support

import app.support3.SupportScreenItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SupportScreenResponse(
    @Json(name = "items") val items: List<SupportScreenItem> = emptyList()
)
