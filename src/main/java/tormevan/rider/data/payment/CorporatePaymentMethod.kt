/*
 * Two required strings, id and title; implements java.io.Serializable in addition to the JSON
 * mapping.
 */
package tormevan.rider.data.payment

import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CorporatePaymentMethod(
    @Json(name = "id") val id: String,
    @Json(name = "title") val title: String,
) : Serializable
