/*
 * Holds the unlock response. activeRideId is required, while nokeCommand and manualLockerCode may
 * be null but have no default. The last four properties fall back to null or an empty addons list
 * when absent.
 */
package tormevan.app.data.vehicle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnlockStart(
    @Json(name = "noke_command")
    val nokeCommand: String?,
    @Json(name = "active_ride_id")
    val activeRideId: Int,
    @Json(name = "manual_locker_code")
    val manualLockerCode: String?,
    @Json(name = "action_document_verification_required")
    val actionDocumentVerificationRequired: Boolean? = null,
    @Json(name = "user_verification_id")
    val userVerificationId: String? = null,
    @Json(name = "vehicle")
    val vehicle: Vehicle? = null,
    @Json(name = "addons")
    val addons: List<Addon> = emptyList(),
)
