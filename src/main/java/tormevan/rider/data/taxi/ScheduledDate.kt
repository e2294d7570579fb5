/*
 * Pairs a display string for a date with its raw date value; both are required, and the class is
 * Serializable.
 */
package tormevan.rider.data.taxi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
public data class ScheduledDate(
    @Json(name = "formatted_date") public val title: String,
    @Json(name = "date") public val value: String
) : Serializable
