/*
 * Maps the JSON key suggestions to places, defaulting to an empty list.
 */
package tormevan.app.data.taxi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaceSuggestionsResponse(
    @Json(name = "suggestions")
    val places: List<PlaceSuggestion> = emptyList(),
)
