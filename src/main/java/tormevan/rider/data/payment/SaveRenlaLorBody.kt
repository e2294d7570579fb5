package tormevan.rider.data.payment

import com.squareup.moshi.JsonClass

/**
 * Request body of saveRenlaLor (user/corporate/account/save).
 * Only PaymentService names it so far; its fields come with the screens that read them.
 */
@JsonClass(generateAdapter = true)
class SaveRenlaLorBody
