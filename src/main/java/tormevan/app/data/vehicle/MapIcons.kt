/*
 * Holds eight optional icon strings, split by active or inactive state and by full, medium or low
 * level plus a plain pair; each defaults to null and maps to its annotated JSON name.
 */
package tormevan.app.data.vehicle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MapIcons(
    @Json(name = "active_full") val activeFull: String? = null,
    @Json(name = "active_medium") val activeMedium: String? = null,
    @Json(name = "active_low") val activeLow: String? = null,
    @Json(name = "inactive_full") val inactiveFull: String? = null,
    @Json(name = "inactive_medium") val inactiveMedium: String? = null,
    @Json(name = "inactive_low") val inactiveLow: String? = null,
    @Json(name = "active") val active: String? = null,
    @Json(name = "inactive") val inactive: String? = null,
                   ) : Serializable
