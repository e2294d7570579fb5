/*
 * Holds the error form of a start-ride reply as a StartRideResponse: an optional message and error
 * text, action flags, a verification id, an optional selected payment method and dialog buttons.
 */
package tormevan.rider.data.vehicle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import tormevan.rider.data.DialogButton
import app.data.remote.StartRideResponse

/**
 * The adapter reproduces these defaults when keys are missing: false for both action flags and an
 * empty dialogButtons list.
 */
@JsonClass(generateAdapter = true)
data class StartRideResponseError(

    @Json(name = "message")
    val message: String? = null,
    @Json(name = "action_open_wallet")
    val actionOpenWallet: Boolean = false,
    @Json(name = "action_open_payment_method")
    val actionOpenPaymentMethod: Boolean = false,
    @Json(name = "action_document_verification_required")
    val actionDocumentVerificationRequired: Boolean? = null,
    @Json(name = "user_verification_id")
    val userVerificationId: String? = null,
    @Json(name = "error")
    val error: String? = null,
    @Json(name = "selected_payment_method")
    val selectedPaymentMethod: SelectedPaymentMethod? = null,
    @Json(name = "dialog_buttons")
    val dialogButtons: List<DialogButton> = listOf(),

    ) : StartRideResponse
