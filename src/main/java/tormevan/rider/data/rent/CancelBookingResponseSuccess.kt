/*
 * Holds one replace_me string for a cancel-booking success body, and it defaults to an empty
 * string when the member is absent.
 */
package tormevan.rider.data.rent

import rental.RentalRequest
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancelBookingResponseSuccess(
    @Json(name = "replace_me") val replaceMe: String = "",
) : RentalRequest
