package tormevan.rider.data.vehicle

import com.squareup.moshi.JsonClass

/**
 * The 400 body of a ring request (ErrorBodyParser case 3).
 * Only ErrorBodyParser names it so far; its fields come with the screens that read them.
 */
@JsonClass(generateAdapter = true)
class VehicleRingResponseError
