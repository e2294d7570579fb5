package tormevan.app.data.rent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import response.BookVehicleResponse as ResponseError

/**
 * Booking error payload; action_save_card is required, action_open_wallet defaults to false, and
 * the other three default to null when absent.
 */
@JsonClass(generateAdapter = true)
data class BookVehicleResponseError(
  @Json(name = "action_open_wallet") val actionOpenWallet: Boolean = false,
  @Json(name = "action_save_card") val actionSaveCard: Boolean,

  @Json(name = "action_document_verification_required") val actionDocumentVerificationRequired: Boolean? = null,

  @Json(name = "user_verification_id") val userVerificationId: String? = null,

  /** The server's message of the refusal, which the booking's error dialog shows. */
  @Json(name = "message") val message: String? = null,
) : ResponseError {
    /** The Compose version's names of the answer's actions: an identity check (with its verification id) or the wallet to open. */
    val isIdVerificationRequired: Boolean? get() = actionDocumentVerificationRequired
    val verificationInfo: String? get() = userVerificationId
    val openWallet: Boolean get() = actionOpenWallet
    /** What this version's answer does not carry: a payment method, whether to forward the message, an error code, a client action, fleets, a shortfall. */
    val paymentMethod: tormevan.rider.data.vehicle.SelectedPaymentMethod? get() = null
    val forwardError: Boolean get() = false
    val errorCode: String? get() = null
    val clientAction: String? get() = null
    val zones: List<tormevan.app.data.user.Fleet>? get() = null
    val insufficientFunds: Boolean get() = false
}
