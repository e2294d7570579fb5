package tormevan.core.data.map

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import tormevan.app.data.map.Coordinates
import java.io.Serializable

/**
 * The outline of a zone: its corner points in order. Screens test whether vehicles lie inside
 * these points and draw the polygon from them.
 */
@JsonClass(generateAdapter = true)
data class Area(
    @Json(name = "points") val points: List<Coordinates> = emptyList()
) : Serializable
