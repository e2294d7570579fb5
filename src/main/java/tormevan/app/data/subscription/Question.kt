/*
 * Holds one FAQ entry: a title and its description.
 */
package tormevan.app.data.subscription

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Question(
    val title: String,
    val description: String
)
