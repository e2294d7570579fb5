package tormevan.rider.data.vehicle

import com.squareup.moshi.JsonClass

/**
 * The 400 body of an end-ride request (ErrorBodyParser cases 1 and 2).
 * Only ErrorBodyParser names it so far; its fields come with the screens that read them.
 */
@JsonClass(generateAdapter = true)
class EndRideResponseError
