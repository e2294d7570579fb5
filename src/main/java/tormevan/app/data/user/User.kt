package tormevan.app.data.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Fields without defaults must appear in the JSON or decoding fails; the rest fall back to their
 * defaults when absent.
 */
@JsonClass(generateAdapter = true)
data class User(
    @Json(name = "email") val email: String,
    @Json(name = "user_id") val userId: Int,
    @Json(name = "email_confirmed") val emailConfirmed: Boolean,
    @Json(name = "is_verified") val isVerified: Boolean,
    @Json(name = "language") val languageCode: String,
    @Json(name = "name") val name: String,
    @Json(name = "phone") val phone: String,
    @Json(name = "referral_code") val referralCode: String,
    @Json(name = "balance_amount") val balanceAmount: String,
    @Json(name = "total_amount") val totalAmount: String,
    @Json(name = "bonus_amount") val bonusAmount: String,
    @Json(name = "total_amount_unformatted") val totalAmountUnformatted: Float,
    @Json(name = "left_verification_seconds") val leftVerificationSeconds: Float? = null,
    @Json(name = "share_url") val shareUrl: String? = null,
    @Json(name = "debt") val debt: Int? = null,
    @Json(name = "is_credit_card_saved") val isCreditCardSaved: Boolean? = null,
    @Json(name = "is_document_verification_required") val isDocumentVerificationRequired: Boolean = false,
    @Json(name = "show_document_verification_in_profile") val showDocumentVerificationInProfile: Boolean? = null,
    @Json(name = "show_add_balance_bar") val showAddBalanceBar: Boolean = false,
    @Json(name = "fleets") val fleets: List<Fleet> = emptyList(),
    @Json(name = "fleetsUpdatedTimestamp") val fleetsUpdatedTimestamp: Long = System.currentTimeMillis(),
    @Json(name = "agree_marketing") val agreeMarketing: Boolean = false,
    @Json(name = "prevent_remove_payment_method") val preventRemovePaymentMethod: Boolean = false
) {
    /** When this answer was read (elapsedRealtime millis): the identity check's countdown runs from then. */
    @Transient
    val verificationStartTimeElapsedRealtime: Long = android.os.SystemClock.elapsedRealtime()

    /** The rider's invite code ([referralCode]), under the name the Compose version's invite screen reads. */
    val promoCode: String get() = referralCode

    /** The rider's invite link ([shareUrl]), under the name the Compose version's invite screen reads. */
    val shareLink: String? get() = shareUrl

    /** Whether the account may ride; this version's answer is only given for accounts that may. */
    val isActive: Boolean get() = true

    /** The user's id under the name the Compose version's wallet reads it. */
    val id: Int get() = userId

    companion object {
        /** A copy of [user] with the given values; a null keeps the user's own ([mask]: the compiled form's copy mask). */
        @JvmStatic
        fun copyWith(user: User, email: String?, name: String?, phone: String?, isCreditCardSaved: Boolean?, debt: Int?, shareUrl: String?, showAddBalanceBar: Boolean, mask: Int): User =
            user.copy(
                email = email ?: user.email,
                name = name ?: user.name,
                phone = phone ?: user.phone,
                isCreditCardSaved = isCreditCardSaved ?: user.isCreditCardSaved,
                debt = debt ?: user.debt,
                shareUrl = shareUrl ?: user.shareUrl,
                showAddBalanceBar = showAddBalanceBar,
            )
    }
}
