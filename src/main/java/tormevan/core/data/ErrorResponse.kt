/*
 * Models an error reply: a status, codes and texts, an optional dialog icon and three action
 * flags.
 */
package tormevan.core.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All properties have defaults, so {} parses to an instance with nulls and false flags.
 */
@JsonClass(generateAdapter = true)
data class ErrorResponse(
    @Json(name = "status") val status: Int? = null,
    @Json(name = "code") val code: String? = null,
    @Json(name = "message_title") val messageTitle: String? = null,
    @Json(name = "message") val message: String? = null,
    @Json(name = "message_button") val messageButton: String? = null,
    @Json(name = "message_icon") val messageIcon: DialogIcon? = null,
    @Json(name = "action_open_wallet") val actionOpenWallet: Boolean = false,
    @Json(name = "action_open_payment_method") val actionOpenPaymentMethod: Boolean = false,
    @Json(name = "add_action_register") val addActionRegister: Boolean = false,
    @Json(name = "error") val error: String? = null
)
