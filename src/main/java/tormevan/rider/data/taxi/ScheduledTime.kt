/*
 * Pairs a display string for a time with its raw time value; both are required, and the class is
 * Serializable.
 */
package tormevan.rider.data.taxi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
public data class ScheduledTime(
    @Json(name = "formatted_time") public val title: String,
    @Json(name = "time") public val value: String
) : Serializable
