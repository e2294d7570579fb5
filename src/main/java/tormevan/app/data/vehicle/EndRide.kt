/*
 * Serializable, Moshi-parsed ride-end summary; the paid total and payment info may be null, while
 * active_ride_id is required.
 */
package tormevan.app.data.vehicle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class EndRide(
    @Json(name = "total_paid") val totalPaid: String?,
    @Json(name = "payment_info") val paymentInfo: String?,
    @Json(name = "active_ride_id") val rideId: Int,
) : Serializable
