/*
 * Holds the reply to a vehicle reservation: a message, action flags, the remaining reservation
 * seconds and a verification id, each read from its annotated JSON name. The unannotated last
 * property is stamped with SystemClock.elapsedRealtime() when the object is built, and copy()
 * keeps that original stamp.
 */
package tormevan.app.data.vehicle

import android.os.SystemClock
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReserveVehicleResponse(
    @Json(name = "message") val message: String? = null,
    @Json(name = "action_document_verification_required") val actionDocumentVerificationRequired: Boolean? = null,
    @Json(name = "action_open_wallet") val actionOpenWallet: Boolean? = false,
    @Json(name = "action_save_card") val actionSaveCard: Boolean = false,
    @Json(name = "left_reservation_seconds") val leftReservationSeconds: Int? = null,
    @Json(name = "user_verification_id") val userVerificationId: String? = null,

    val elapsedMillisSinceBootWhenCreated: Long = SystemClock.elapsedRealtime()
                                 )
