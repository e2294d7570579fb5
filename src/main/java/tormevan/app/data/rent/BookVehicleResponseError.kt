package tormevan.app.data.rent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import response.BookVehicleResponse as ResponseError

/**
 * Booking error payload; action_save_card is required, action_open_wallet defaults to false, and
 * the other two default to null when absent.
 */
@JsonClass(generateAdapter = true)
data class BookVehicleResponseError(
  @Json(name = "action_open_wallet") val actionOpenWallet: Boolean = false,
  @Json(name = "action_save_card") val actionSaveCard: Boolean,

  @Json(name = "action_document_verification_required") val actionDocumentVerificationRequired: Boolean? = null,

  @Json(name = "user_verification_id") val userVerificationId: String? = null,
) : ResponseError
