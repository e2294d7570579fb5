package tormevan.app.data.app

import androidx.fragment.app.o_2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import enumutil.EnumValues
import app.maxmotion.gourban.app.BuildConfig

/**
 * Moshi's generated adapter applies a constructor default only when a key is absent from the JSON.
 * The color fields have no default, so each must be present or parsing fails. The JSON key is
 * what fills each field. The key "is_save_card_required_to_enter_code" fills
 * isSaveCardRequiredToEnterPromoCode, so renaming the
 * property does not change the wire name. The logo width percentage falls back per build's
 * application id, for example 0.6f for "grongolf.app" and 0.5f for any id not listed. The three
 * rental calendar values default to 30 days, 15-minute steps and a 30-minute minimum. The raw
 * "flow" list is kept in _controlFlows, and callers read filteredControlFlows instead. nullable
 * strings such as updateLink and stripePublicKey default to an empty string, not null, when the
 * key is missing. An explicit JSON null still sets them to null.
 */
@JsonClass(generateAdapter = true)
data class RiderSettings(
    @Json(name = "is_document_verification_enabled") val isDocumentVerificationEnabled: Boolean = true,
    @Json(name = "is_referral_enabled") val isReferralEnabled: Boolean = true,
    @Json(name = "is_support_phone_enabled") val isSupportPhoneEnabled: Boolean = true,
    @Json(name = "is_support_email_enabled") val isSupportEmailEnabled: Boolean = true,
    @Json(name = "is_support_faq_enabled") val isSupportFaqEnabled: Boolean = true,
    @Json(name = "is_support_chat_enabled") val isSupportChatEnabled: Boolean = true,
    @Json(name = "is_topup_flow_enabled") val isTopupFlowEnabled: Boolean = true,
    @Json(name = "history_placeholder_image_link") val historyPlaceholderImageLink: String = "",
    @Json(name = "support_image_link") val supportImageLink: String = "",
    @Json(name = "terms_link") val termsLink: String? = null,
    @Json(name = "faq_link") val faqLink: String? = null,
    @Json(name = "policy_link") val policyLink: String? = null,
    @Json(name = "referral_hashtag") val referralHashtag: String? = null,
    @Json(name = "payment_provider") val paymentProvider: String = "STRIPE",
    @Json(name = "show_terms_checkbox") val showTermsCheckbox: Boolean = false,
    @Json(name = "deeplink_to_app") val deeplinkToApp: String? = null,
    @Json(name = "scan_to_ride_flow") val scanToRideFlow: Boolean = false,
    @Json(name = "map_side_buttons_flow") val mapSideButtonsFlow: Boolean = false,
    @Json(name = "scan_button_bottom") val scanButtonBottom: Boolean? = null,
    @Json(name = "document_upload_count") val documentUploadCount: Int? = null,
    @Json(name = "document_verification_provider") val documentVerificationProvider: String? = null,
    @Json(name = "show_subscription_in_sidebar") val showSubscriptionInSidebar: Boolean = false,
    @Json(name = "is_user_location_mandatory") val isUserBelmeTra: Boolean = false,
    @Json(name = "is_save_card_required_to_enter_code")
    val isSaveCardRequiredToEnterPromoCode: Boolean = true,
    @Json(name = "is_user_end_location_mandatory") val isUserEndBelmeTra: Boolean = false,
    @Json(name = "marketing_emails_checkbox_enabled") val marketingEmailsCheckboxEnabled: Boolean = false,
    @Json(name = "update_required") val updateRequired: Boolean = false,
    @Json(name = "update_link") val updateLink: String? = "",
    @Json(name = "in_app_google_pay_enabled") val inAppGooglePayEnabled: Boolean = false,
    @Json(name = "flow") val _controlFlows: List<ControlFlow> = emptyList(),
    @Json(name = "stripe_public_key") val stripePublicKey: String? = "",
    @Json(name = "splash_logo_width_percentage") val splashLogoWidthPercentage: Float =
        when (BuildConfig.APPLICATION_ID) {
            "electriclife.app" -> 0.7f
            "grongolf.app" -> 0.6f
            "guestmobility.app", "tuo.app" -> 0.7f
            else -> 0.5f
        },
    @Json(name = "sidebar_logo_height") val logoHeightInNavigationDrawer: Int = 33,
    @Json(name = "sidebar_slogan") val sloganInNavigationDrawer: String = "Powered by Sample Rides",
    @Json(name = "primary_hex_app_color") val primaryAppColor: String,
    @Json(name = "primary_hex_app_background_color") val primaryAppBackgroundColor: String,
    @Json(name = "primary_hex_app_text_color") val primaryAppTextColor: String,
    @Json(name = "primary_hex_app_icon_color") val primaryAppIconColor: String,
    @Json(name = "active_text_hex_color") val activeTextColor: String,
    @Json(name = "active_button_hex_border_color") val activeButtonBorderColor: String,
    @Json(name = "active_button_hex_text_color") val activeButtonTextColor: String,
    @Json(name = "sidebar_hex_icon_color") val sidebarIconColor: String,
    @Json(name = "sidebar_share_button_hex_background_color") val sidebarShareButtonBackgroundColor: String,
    @Json(name = "sidebar_share_button_hex_text_color") val sidebarShareButtonTextColor: String,
    @Json(name = "sidebar_hex_text_color") val sidebarTextColor: String,
    @Json(name = "sidebar_hex_bg_color") val sidebarBgColor: String,
    @Json(name = "sidebar_hex_powered_by_text_color") val sidebarPoweredByTextColor: String,
    @Json(name = "sidebar_hex_negative_price_color") val sidebarNegativePriceColor: String,
    @Json(name = "sidebar_hex_positive_price_color") val sidebarPositivePriceColor: String,
    @Json(name = "topup_active_button_color") val topupActiveButtonColor: String,
    @Json(name = "zone_badge_background_color") val zoneBadgeBackgroundColor: String,
    @Json(name = "zone_badge_text_color") val zoneBadgeTextColor: String,
    @Json(name = "map_top_bar_reservation_background_color") val mapTopBarReservationBackgroundColor: String,
    @Json(name = "map_top_bar_add_balance_background_color") val mapTopBarAddBalanceBackgroundColor: String,
    @Json(name = "map_side_buttons_bg_color") val mapSideButtonsBgColor: String,
    @Json(name = "map_side_buttons_icon_color") val mapSideButtonsIconColor: String,
    @Json(name = "scan_to_ride_button_bg_color") val scanToRideButtonBgColor: String,
    @Json(name = "scan_to_ride_button_icon_color") val scanToRideButtonIconColor: String,
    @Json(name = "map_user_pin_color") val mapUserPinColor: String,
    @Json(name = "rental_max_calendar_days") val rentalCalendarMaxDays: Int = 30,
    @Json(name = "rental_calendar_time_frame_minutes") val rentalCalendarTimeFrameMinutes: Int = 15,
    @Json(name = "rental_min_calendar_minutes") val rentalCalendarMinMinutes: Int = 30,
) {
    /** The colour of the rider's place on the map, under the name the map screen reads. */
    val accentColor: String get() = mapUserPinColor

    // Only the flows whose type is one of the three known flow types.
    val filteredControlFlows: ArrayList<ControlFlow> =
        _controlFlows
            .filter { controlFlow ->
                EnumValues.of(3)
                    .map { o_2.j(it) }
                    .contains(controlFlow.type)
            }.toCollection(ArrayList())

    /** The control flows (regions of the app: sharing, rental, taxi), under the name the vehicle card reads. */
    val regions: List<ControlFlow> get() = filteredControlFlows

    /** The days ahead a rental may be booked, under the name the rental calendar reads. */
    val bookingDaysAhead: Long get() = rentalCalendarMaxDays.toLong()

    /** The rental calendar's time frame in minutes, under the name the months step reads. */
    val serviceType: Int get() = rentalCalendarTimeFrameMinutes

    /** The link to the app that invites carry ([deeplinkToApp]), under the name the Compose version's invite screen reads. */
    val appLink: String? get() = deeplinkToApp

    /** The hashtag of shared invites ([referralHashtag]), under the name the Compose version's invite screen reads. */
    val shareHashtag: String? get() = referralHashtag

    /** Whether the app must be updated before use ([updateRequired]), under the name the Compose version's settings collector reads. */
    @JvmField val mandatoryUpdate: Boolean = updateRequired
}
