package tormevan.app.data.subscription

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only subscriptions has no default, so it is the only field whose absence fails parsing. The
 * other three fall back to false, false and null.
 */
@JsonClass(generateAdapter = true)
data class Subscriptions(
    @Json(name = "is_faq_available")
    val isFaqAvailable: Boolean = false,

    @Json(name = "active_subscription_flow")
    val isActiveSubscriptionFlow: Boolean = false,

    @Json(name = "reset_date")
    val resetDate: String? = null,

    @Json(name = "subscriptions")
    val subscriptions: List<Subscription>
) {
    /** Whether the rider has a plan (the active subscription flow). */
    val isSubscribed: Boolean get() = isActiveSubscriptionFlow

    /** The same, as the ride screen's plan icon reads it. */
    val active: Boolean get() = isActiveSubscriptionFlow

    /** The least price bought without a confirmation: this version's answer names none, so every purchase asks first. */
    val minimumAmount: Double? get() = null

    /** The areas a plan is bought for: this version's answer names none. */
    val areas: List<tormevan.rider.data.subscription.Area> get() = emptyList()
}
