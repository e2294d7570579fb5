/*
 * Describes one form field: a required key and label, plus an optional value, length bounds and
 * required flag, each with a default when missing from JSON.
 */
package tormevan.rider.data.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InputField(
    @Json(name = "key")
    val key: String,

    @Json(name = "label")
    val label: String,

    @Json(name = "value")
    val value: String = "",

    @Json(name = "min_length")
    val minLength: Int? = null,

    @Json(name = "max_length")
    val maxLength: Int? = null,

    @Json(name = "required")
    val required: Boolean = false

) {
    /** The label under the name compiled-form code reads it by. */
    val b: String get() = label
}
