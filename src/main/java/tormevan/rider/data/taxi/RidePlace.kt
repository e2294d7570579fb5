/*
 * Names a ride place by its title and map coordinates; both are required, and the class is
 * java.io.Serializable.
 */
package tormevan.rider.data.taxi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import tormevan.core.data.map.Coordinates
import java.io.Serializable

@JsonClass(generateAdapter = true)
public data class RidePlace(
    @Json(name = "title") public val title: String,
    @Json(name = "coordinates") public val coordinates: Coordinates
) : Serializable
