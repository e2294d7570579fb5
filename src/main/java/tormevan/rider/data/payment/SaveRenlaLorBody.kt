package tormevan.rider.data.payment

import com.squareup.moshi.Json

/**
 * Request body of saveRenlaLor (user/corporate/account/save): the account (null for a new one), the
 * card that pays for it and the form's values by input field key.
 */
data class SaveRenlaLorBody(
    @Json(name = "corporate_account_id") val renlaLorId: Int?,
    @Json(name = "payment_method_id") val paymentMethodId: String?,
    @Json(name = "input_fields") val inputFields: Map<String, String>,
)
