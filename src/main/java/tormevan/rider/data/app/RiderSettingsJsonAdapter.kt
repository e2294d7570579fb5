/*
 * Converts RiderSettings to and from a JSON object with snake_case keys, using Moshi. A read walks
 * the object once and matches each key against a fixed name table. It sends each value through one
 * of six delegate adapters, which are fetched from the Moshi instance when this adapter is built.
 * Properties that have declared defaults are tracked in two bit masks. At the end, either the
 * plain constructor or a cached reflective defaults constructor builds the result, and the
 * twenty-five color keys without defaults must be present or the read fails. A write emits every
 * property in table order, and the cached constructor is the only state kept between calls.
 */
package tormevan.rider.data.app

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor
import text.StringBuilderUtils

/**
 * Generated-style Moshi adapter. fromJson and toJson share only the delegate adapters and the name
 * table, so both directions must change together whenever a property is added, renamed or
 * reordered.
 */
class RiderSettingsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RiderSettings>() {
    /**
     * Each name's position in this table is the index that selectName returns, and that index is
     * the branch number in fromJson. For the defaulted properties it also fixes the mask bit. For
     * example, "flow" sits at position 20, so branch 20 reads it and clears flags1 bit 0x00100000.
     * Inserting or reordering names shifts every one of those mappings.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "is_document_verification_enabled", "is_referral_enabled", "history_placeholder_image_link",
        "terms_link", "faq_link", "policy_link", "referral_hashtag", "show_terms_checkbox",
        "deeplink_to_app", "scan_to_ride_flow", "map_side_buttons_flow", "scan_button_bottom",
        "document_upload_count", "document_verification_provider",
        "show_subscription_in_sidebar", "is_user_location_mandatory",
        "is_user_end_location_mandatory", "marketing_emails_checkbox_enabled", "update_required",
        "update_link", "flow", "stripe_public_key", "sidebar_logo_url", "sidebar_logo_height",
        "sidebar_powered_by_text", "primary_hex_app_color", "primary_hex_app_background_color",
        "primary_hex_app_text_color", "primary_hex_app_icon_color", "active_text_hex_color",
        "active_button_hex_text_color", "sidebar_hex_icon_color",
        "sidebar_share_button_hex_background_color", "sidebar_share_button_hex_text_color",
        "sidebar_hex_text_color", "sidebar_hex_bg_color", "sidebar_hex_powered_by_text_color",
        "sidebar_hex_negative_price_color", "sidebar_hex_positive_price_color",
        "topup_active_button_color", "zone_badge_background_color", "zone_badge_text_color",
        "map_top_bar_reservation_background_color", "map_top_bar_add_balance_background_color",
        "map_side_buttons_bg_color", "map_side_buttons_icon_color", "scan_to_ride_button_bg_color",
        "scan_to_ride_button_icon_color", "map_user_pin_color", "active_map_filter_color",
        "rental_max_calendar_days", "rental_calendar_time_frame_minutes",
        "rental_min_calendar_minutes", "show_loyalty_in_sidebar", "small_map_pins_enabled",
        "max_extra_waypoints", "taxi_schedule_badge_bg_hex_color",
        "taxi_schedule_badge_text_hex_color"
    )

    /**
     * Requested as the primitive boolean type and used for every non-null Boolean property. The
     * third argument is a property name that Moshi uses only when it reports a failed adapter
     * lookup.
     */
    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isDocumentVerificationEnabled")
    /**
     * Shared by all the nullable string properties. A JSON null read through it is stored as null
     * rather than rejected.
     */
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "historyPlaceholderImageLink")
    /**
     * The boxed Boolean type, used only for scan_button_bottom, the one Boolean property where
     * null is a legal value to read and write.
     */
    val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "scanButtonBottom")
    /**
     * Used for document_upload_count, sidebar_logo_height, the three rental calendar values and
     * max_extra_waypoints. Every result is checked against null before it is stored.
     */
    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "documentUploadCount")
    /**
     * Parameterized as MutableList<ControlFlow>, so Moshi builds the list and converts each
     * element with whatever adapter it holds for ControlFlow.
     */
    val listAdapter: JsonAdapter<MutableList<ControlFlow>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, ControlFlow::class.java), emptySet(), "_controlFlows")
    /**
     * Same String type as stringAdapter, but kept as a separate non-null field. Every value it
     * returns in fromJson is null-checked, and in toJson it is given only non-null color
     * properties.
     */
    val colorAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "primaryAppColor")

    /**
     * Holds the reflective defaults constructor after the first read that lacked a defaulted key.
     * Volatile makes a cached reference visible to other threads. Two threads racing here only
     * repeat the lookup and store equal constructors.
     */
    @Volatile
    var constructorCache: Constructor<RiderSettings>? = null

    /**
     * Reads exactly one JSON object. JSON null values are rejected for non-null properties as they
     * are read, while missing required colors are only detected after the whole object has been
     * consumed.
     */
    final override fun fromJson(reader: JsonReader): RiderSettings? {
        // Bit i stands for constructor parameter i, for parameters 0 to 31. It starts with all
        // bits set, and a bit is cleared once its defaulted property has been read. Bits for
        // parameters without defaults (24 to 31) are never touched and stay set.
        var flags1 = -1
        // Covers constructor parameters 32 and up at bit i minus 32. For example,
        // rental_max_calendar_days is parameter 50 and so uses bit 18 (0x00040000). Bits 0 to 17
        // belong to color parameters without defaults and stay set, as do bits 26 to 31.
        var flags2 = -1
        // The false and 0 starting values let primitive parameters receive a non-null argument
        // even when the key never appears. In that case the still-set mask bit makes the defaults
        // constructor use the declared default instead.
        var isDocumentVerificationEnabled: Boolean? = false
        var isReferralEnabled: Boolean? = false
        var historyPlaceholderImageLink: String? = null
        var termsLink: String? = null
        var faqLink: String? = null
        var policyLink: String? = null
        var referralHashtag: String? = null
        var termsCheckbox: Boolean? = false
        var deeplinkToApp: String? = null
        var scanToRideFlow: Boolean? = false
        var mapSideButtonsFlow: Boolean? = false
        // Starts as null because this property is nullable, and it is passed boxed rather than as
        // a primitive.
        var scanButtonBottom: Boolean? = null
        var documentUploadCount: Int? = 0
        var documentVerificationProvider: String? = null
        var showSubscriptionInSidebar: Boolean? = false
        var isUserBelmeTra: Boolean? = false
        var isUserEndBelmeTra: Boolean? = false
        var marketingEmailsCheckboxEnabled: Boolean? = false
        var updateRequired: Boolean? = false
        var updateLink: String? = null
        // Stays null unless the "flow" key is read, because a JSON null there throws. So a
        // non-null value here always means the key was present.
        var flow: MutableList<ControlFlow>? = null
        var stripePublicKey: String? = null
        var sidebarLogoUrl: String? = null
        var sidebarLogoHeight: Int? = 0
        // No mask bit exists for this property, so absent and null both end up as null.
        var sidebarPoweredByText: String? = null
        // The color locals start null, and a null left after the loop can only mean the key was
        // never seen, since a JSON null throws during the read. That null is what triggers
        // missingProperty at construction.
        var primaryAppColor: String? = null
        var primaryAppBackgroundColor: String? = null
        var primaryAppTextColor: String? = null
        var primaryAppIconColor: String? = null
        var activeTextColor: String? = null
        var activeButtonTextColor: String? = null
        var sidebarIconColor: String? = null
        var sidebarShareButtonBackgroundColor: String? = null
        var sidebarShareButtonTextColor: String? = null
        var sidebarTextColor: String? = null
        var sidebarBgColor: String? = null
        var sidebarPoweredByTextColor: String? = null
        var sidebarNegativePriceColor: String? = null
        var sidebarPositivePriceColor: String? = null
        var topupActiveButtonColor: String? = null
        var zoneBadgeBackgroundColor: String? = null
        var zoneBadgeTextColor: String? = null
        var mapTopBarReservationBackgroundColor: String? = null
        var mapTopBarAddBalanceBackgroundColor: String? = null
        var mapSideButtonsBgColor: String? = null
        var mapSideButtonsIconColor: String? = null
        var scanToRideButtonBgColor: String? = null
        var scanToRideButtonIconColor: String? = null
        var mapUserPinColor: String? = null
        var activeMapFilterColor: String? = null
        var rentalCalendarMaxDays: Int? = 0
        var rentalCalendarTimeFrameMinutes: Int? = 0
        var rentalCalendarMinMinutes: Int? = 0
        var showLoyaltyInSidebar: Boolean? = false
        var smallMapPinsEnabled: Boolean? = false
        var maxTaxiExtraWaypoints: Int? = 0
        // These two colors have defaults yet reject JSON null. If either key is absent, its flags2
        // bit stays set, the defaults path is taken, and the null passed here is replaced by the
        // declared default.
        var taxiScheduleBadgeBgColor: String? = null
        var taxiScheduleBadgeTextColor: String? = null

        // Consumes the opening brace. Input that is not a JSON object fails here before any
        // property is read.
        reader.beginObject()
        // selectName compares the next key against the table, consumes it on a match and returns
        // the matching index, or -1 when there is no match.
        while (reader.hasNext()) when (reader.selectName(options)) {
            -1 -> { reader.skipName(); reader.skipValue() }
            // For non-null Booleans, a JSON null throws at once. If a key repeats, the last value
            // wins and the bit simply stays cleared.
            0 -> { isDocumentVerificationEnabled = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isDocumentVerificationEnabled", "is_document_verification_enabled", reader); flags1 = flags1 and 0x00000001.inv() }
            1 -> { isReferralEnabled = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isReferralEnabled", "is_referral_enabled", reader); flags1 = flags1 and 0x00000002.inv() }
            // An explicit JSON null is accepted and still clears the bit. For example,
            // "terms_link": null leaves termsLink null with bit 0x8 cleared, so the constructor
            // receives null rather than the declared default.
            2 -> { historyPlaceholderImageLink = stringAdapter.fromJson(reader); flags1 = flags1 and 0x00000004.inv() }
            3 -> { termsLink = stringAdapter.fromJson(reader); flags1 = flags1 and 0x00000008.inv() }
            4 -> { faqLink = stringAdapter.fromJson(reader); flags1 = flags1 and 0x00000010.inv() }
            5 -> { policyLink = stringAdapter.fromJson(reader); flags1 = flags1 and 0x00000020.inv() }
            6 -> { referralHashtag = stringAdapter.fromJson(reader); flags1 = flags1 and 0x00000040.inv() }
            7 -> { termsCheckbox = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("termsCheckbox", "show_terms_checkbox", reader); flags1 = flags1 and 0x00000080.inv() }
            8 -> { deeplinkToApp = stringAdapter.fromJson(reader); flags1 = flags1 and 0x00000100.inv() }
            9 -> { scanToRideFlow = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("scanToRideFlow", "scan_to_ride_flow", reader); flags1 = flags1 and 0x00000200.inv() }
            10 -> { mapSideButtonsFlow = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("mapSideButtonsFlow", "map_side_buttons_flow", reader); flags1 = flags1 and 0x00000400.inv() }
            // A JSON null here is a real value. It clears bit 0x800 and is passed on as null, just
            // like a non-null value.
            11 -> { scanButtonBottom = nullableBooleanAdapter.fromJson(reader); flags1 = flags1 and 0x00000800.inv() }
            12 -> { documentUploadCount = intAdapter.fromJson(reader) ?: throw unexpectedNull("documentUploadCount", "document_upload_count", reader); flags1 = flags1 and 0x00001000.inv() }
            13 -> { documentVerificationProvider = stringAdapter.fromJson(reader); flags1 = flags1 and 0x00002000.inv() }
            14 -> { showSubscriptionInSidebar = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("subscriptionInSidebar", "show_subscription_in_sidebar", reader); flags1 = flags1 and 0x00004000.inv() }
            15 -> { isUserBelmeTra = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isUserBelmeTra", "is_user_location_mandatory", reader); flags1 = flags1 and 0x00008000.inv() }
            16 -> { isUserEndBelmeTra = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isUserEndBelmeTra", "is_user_end_location_mandatory", reader); flags1 = flags1 and 0x00010000.inv() }
            17 -> { marketingEmailsCheckboxEnabled = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("marketingEmailsCheckboxEnabled", "marketing_emails_checkbox_enabled", reader); flags1 = flags1 and 0x00020000.inv() }
            18 -> { updateRequired = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("updateRequired", "update_required", reader); flags1 = flags1 and 0x00040000.inv() }
            19 -> { updateLink = stringAdapter.fromJson(reader); flags1 = flags1 and 0x00080000.inv() }
            // The list is required to be non-null when present. When absent, bit 0x00100000 stays
            // set and the defaults constructor supplies the list.
            20 -> { flow = listAdapter.fromJson(reader) ?: throw unexpectedNull("_controlFlows", "flow", reader); flags1 = flags1 and 0x00100000.inv() }
            21 -> { stripePublicKey = stringAdapter.fromJson(reader); flags1 = flags1 and 0x00200000.inv() }
            22 -> { sidebarLogoUrl = stringAdapter.fromJson(reader); flags1 = flags1 and 0x00400000.inv() }
            23 -> { sidebarLogoHeight = intAdapter.fromJson(reader) ?: throw unexpectedNull("sidebarLogoHeight", "sidebar_logo_height", reader); flags1 = flags1 and 0x00800000.inv() }
            // Branches 24 to 49 clear no mask bits, because their parameters have no defaults.
            // This keeps flags1 bits 24 to 31 and flags2 bits 0 to 17 set in every outcome.
            24 -> sidebarPoweredByText = stringAdapter.fromJson(reader)
            // The required colors throw on JSON null here. A key that is missing is caught later,
            // when missingProperty is evaluated in the constructor argument list.
            25 -> primaryAppColor = colorAdapter.fromJson(reader) ?: throw unexpectedNull("primaryAppColor", "primary_hex_app_color", reader)
            26 -> primaryAppBackgroundColor = colorAdapter.fromJson(reader) ?: throw unexpectedNull("primaryAppBackgroundColor", "primary_hex_app_background_color", reader)
            27 -> primaryAppTextColor = colorAdapter.fromJson(reader) ?: throw unexpectedNull("primaryAppTextColor", "primary_hex_app_text_color", reader)
            28 -> primaryAppIconColor = colorAdapter.fromJson(reader) ?: throw unexpectedNull("primaryAppIconColor", "primary_hex_app_icon_color", reader)
            29 -> activeTextColor = colorAdapter.fromJson(reader) ?: throw unexpectedNull("activeTextColor", "active_text_hex_color", reader)
            30 -> activeButtonTextColor = colorAdapter.fromJson(reader) ?: throw unexpectedNull("activeButtonTextColor", "active_button_hex_text_color", reader)
            31 -> sidebarIconColor = colorAdapter.fromJson(reader) ?: throw unexpectedNull("sidebarIconColor", "sidebar_hex_icon_color", reader)
            32 -> sidebarShareButtonBackgroundColor = colorAdapter.fromJson(reader) ?: throw unexpectedNull("sidebarShareButtonBackgroundColor", "sidebar_share_button_hex_background_color", reader)
            33 -> sidebarShareButtonTextColor = colorAdapter.fromJson(reader) ?: throw unexpectedNull("sidebarShareButtonTextColor", "sidebar_share_button_hex_text_color", reader)
            34 -> sidebarTextColor = colorAdapter.fromJson(reader) ?: throw unexpectedNull("sidebarTextColor", "sidebar_hex_text_color", reader)
            35 -> sidebarBgColor = colorAdapter.fromJson(reader) ?: throw unexpectedNull("sidebarBgColor", "sidebar_hex_bg_color", reader)
            36 -> sidebarPoweredByTextColor = colorAdapter.fromJson(reader) ?: throw unexpectedNull("sidebarPoweredByTextColor", "sidebar_hex_powered_by_text_color", reader)
            37 -> sidebarNegativePriceColor = colorAdapter.fromJson(reader) ?: throw unexpectedNull("sidebarNegativePriceColor", "sidebar_hex_negative_price_color", reader)
            38 -> sidebarPositivePriceColor = colorAdapter.fromJson(reader) ?: throw unexpectedNull("sidebarPositivePriceColor", "sidebar_hex_positive_price_color", reader)
            39 -> topupActiveButtonColor = colorAdapter.fromJson(reader) ?: throw unexpectedNull("topupActiveButtonColor", "topup_active_button_color", reader)
            40 -> zoneBadgeBackgroundColor = colorAdapter.fromJson(reader) ?: throw unexpectedNull("zoneBadgeBackgroundColor", "zone_badge_background_color", reader)
            41 -> zoneBadgeTextColor = colorAdapter.fromJson(reader) ?: throw unexpectedNull("zoneBadgeTextColor", "zone_badge_text_color", reader)
            42 -> mapTopBarReservationBackgroundColor = colorAdapter.fromJson(reader) ?: throw unexpectedNull("mapTopBarReservationBackgroundColor", "map_top_bar_reservation_background_color", reader)
            43 -> mapTopBarAddBalanceBackgroundColor = colorAdapter.fromJson(reader) ?: throw unexpectedNull("mapTopBarAddBalanceBackgroundColor", "map_top_bar_add_balance_background_color", reader)
            44 -> mapSideButtonsBgColor = colorAdapter.fromJson(reader) ?: throw unexpectedNull("mapSideButtonsBgColor", "map_side_buttons_bg_color", reader)
            45 -> mapSideButtonsIconColor = colorAdapter.fromJson(reader) ?: throw unexpectedNull("mapSideButtonsIconColor", "map_side_buttons_icon_color", reader)
            46 -> scanToRideButtonBgColor = colorAdapter.fromJson(reader) ?: throw unexpectedNull("scanToRideButtonBgColor", "scan_to_ride_button_bg_color", reader)
            47 -> scanToRideButtonIconColor = colorAdapter.fromJson(reader) ?: throw unexpectedNull("scanToRideButtonIconColor", "scan_to_ride_button_icon_color", reader)
            48 -> mapUserPinColor = colorAdapter.fromJson(reader) ?: throw unexpectedNull("mapUserPinColor", "map_user_pin_color", reader)
            49 -> activeMapFilterColor = colorAdapter.fromJson(reader) ?: throw unexpectedNull("activeMapFilterColor", "active_map_filter_color", reader)
            // Parameters 50 to 57 map onto flags2 bits 18 to 25 (0x00040000 up to 0x02000000).
            // These are exactly the bits that the final comparison value 0xFC03FFFF has cleared.
            50 -> { rentalCalendarMaxDays = intAdapter.fromJson(reader) ?: throw unexpectedNull("rentalCalendarMaxDays", "rental_max_calendar_days", reader); flags2 = flags2 and 0x00040000.inv() }
            51 -> { rentalCalendarTimeFrameMinutes = intAdapter.fromJson(reader) ?: throw unexpectedNull("rentalCalendarTimeFrameMinutes", "rental_calendar_time_frame_minutes", reader); flags2 = flags2 and 0x00080000.inv() }
            52 -> { rentalCalendarMinMinutes = intAdapter.fromJson(reader) ?: throw unexpectedNull("rentalCalendarMinMinutes", "rental_min_calendar_minutes", reader); flags2 = flags2 and 0x00100000.inv() }
            53 -> { showLoyaltyInSidebar = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("loyaltyInSidebar", "show_loyalty_in_sidebar", reader); flags2 = flags2 and 0x00200000.inv() }
            54 -> { smallMapPinsEnabled = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("smallMapPinsEnabled", "small_map_pins_enabled", reader); flags2 = flags2 and 0x00400000.inv() }
            55 -> { maxTaxiExtraWaypoints = intAdapter.fromJson(reader) ?: throw unexpectedNull("maxTaxiExtraWaypoints", "max_extra_waypoints", reader); flags2 = flags2 and 0x00800000.inv() }
            // This color is defaulted yet non-null: a JSON null throws, while a missing key falls
            // back to the declared default through the mask.
            56 -> { taxiScheduleBadgeBgColor = colorAdapter.fromJson(reader) ?: throw unexpectedNull("taxiScheduleBadgeBgColor", "taxi_schedule_badge_bg_hex_color", reader); flags2 = flags2 and 0x01000000.inv() }
            57 -> { taxiScheduleBadgeTextColor = colorAdapter.fromJson(reader) ?: throw unexpectedNull("taxiScheduleBadgeTextColor", "taxi_schedule_badge_text_hex_color", reader); flags2 = flags2 and 0x02000000.inv() }
        }

        // Consumes the closing brace. This runs only after every key has been handled or skipped.
        reader.endObject()

        // A set mask bit marks a defaulted property that was absent; then the defaults constructor fills it in.
        return if (flags1 != 0xFF000000.toInt() || flags2 != 0xFC03FFFF.toInt()) {
            // The type list must match the generated defaults constructor exactly: 58 parameter
            // types in declaration order, then two Int masks, then the marker type. Primitive and
            // boxed types are not interchangeable here, which is why scan_button_bottom's slot
            // uses the boxed Boolean, and any mismatch makes the reflective lookup fail.
            val constructor = constructorCache ?: RiderSettings::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Boolean::class.javaObjectType, Int::class.javaPrimitiveType, String::class.java,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                String::class.java, MutableList::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorCache = it }
            // The arguments keep declaration order, followed by flags1, flags2 and null for the
            // marker. For example, JSON missing only "faq_link" leaves flags1 at 0xFF000010. That
            // value is not equal to 0xFF000000, so this path runs with bit 4 set and faqLink takes
            // its default. Any missing color still throws through missingProperty before the
            // constructor is called.
            constructor.newInstance(isDocumentVerificationEnabled, isReferralEnabled, historyPlaceholderImageLink, termsLink, faqLink, policyLink, referralHashtag, termsCheckbox, deeplinkToApp, scanToRideFlow, mapSideButtonsFlow, scanButtonBottom, documentUploadCount, documentVerificationProvider, showSubscriptionInSidebar, isUserBelmeTra, isUserEndBelmeTra, marketingEmailsCheckboxEnabled, updateRequired, updateLink, flow, stripePublicKey, sidebarLogoUrl, sidebarLogoHeight, sidebarPoweredByText, primaryAppColor ?: throw missingProperty("primaryAppColor", "primary_hex_app_color", reader), primaryAppBackgroundColor ?: throw missingProperty("primaryAppBackgroundColor", "primary_hex_app_background_color", reader), primaryAppTextColor ?: throw missingProperty("primaryAppTextColor", "primary_hex_app_text_color", reader), primaryAppIconColor ?: throw missingProperty("primaryAppIconColor", "primary_hex_app_icon_color", reader), activeTextColor ?: throw missingProperty("activeTextColor", "active_text_hex_color", reader), activeButtonTextColor ?: throw missingProperty("activeButtonTextColor", "active_button_hex_text_color", reader), sidebarIconColor ?: throw missingProperty("sidebarIconColor", "sidebar_hex_icon_color", reader), sidebarShareButtonBackgroundColor ?: throw missingProperty("sidebarShareButtonBackgroundColor", "sidebar_share_button_hex_background_color", reader), sidebarShareButtonTextColor ?: throw missingProperty("sidebarShareButtonTextColor", "sidebar_share_button_hex_text_color", reader), sidebarTextColor ?: throw missingProperty("sidebarTextColor", "sidebar_hex_text_color", reader), sidebarBgColor ?: throw missingProperty("sidebarBgColor", "sidebar_hex_bg_color", reader), sidebarPoweredByTextColor ?: throw missingProperty("sidebarPoweredByTextColor", "sidebar_hex_powered_by_text_color", reader), sidebarNegativePriceColor ?: throw missingProperty("sidebarNegativePriceColor", "sidebar_hex_negative_price_color", reader), sidebarPositivePriceColor ?: throw missingProperty("sidebarPositivePriceColor", "sidebar_hex_positive_price_color", reader), topupActiveButtonColor ?: throw missingProperty("topupActiveButtonColor", "topup_active_button_color", reader), zoneBadgeBackgroundColor ?: throw missingProperty("zoneBadgeBackgroundColor", "zone_badge_background_color", reader), zoneBadgeTextColor ?: throw missingProperty("zoneBadgeTextColor", "zone_badge_text_color", reader), mapTopBarReservationBackgroundColor ?: throw missingProperty("mapTopBarReservationBackgroundColor", "map_top_bar_reservation_background_color", reader), mapTopBarAddBalanceBackgroundColor ?: throw missingProperty("mapTopBarAddBalanceBackgroundColor", "map_top_bar_add_balance_background_color", reader), mapSideButtonsBgColor ?: throw missingProperty("mapSideButtonsBgColor", "map_side_buttons_bg_color", reader), mapSideButtonsIconColor ?: throw missingProperty("mapSideButtonsIconColor", "map_side_buttons_icon_color", reader), scanToRideButtonBgColor ?: throw missingProperty("scanToRideButtonBgColor", "scan_to_ride_button_bg_color", reader), scanToRideButtonIconColor ?: throw missingProperty("scanToRideButtonIconColor", "scan_to_ride_button_icon_color", reader), mapUserPinColor ?: throw missingProperty("mapUserPinColor", "map_user_pin_color", reader), activeMapFilterColor ?: throw missingProperty("activeMapFilterColor", "active_map_filter_color", reader), rentalCalendarMaxDays, rentalCalendarTimeFrameMinutes, rentalCalendarMinMinutes, showLoyaltyInSidebar, smallMapPinsEnabled, maxTaxiExtraWaypoints, taxiScheduleBadgeBgColor, taxiScheduleBadgeTextColor, flags1, flags2, null)
        } else {
            // This path runs only when every defaulted key was read. Each of those reads either
            // stored a non-null value or threw, so every !! here, including those on flow and the
            // two taxi badge colors, operates on an assigned non-null variable.
            RiderSettings(isDocumentVerificationEnabled!!, isReferralEnabled!!, historyPlaceholderImageLink, termsLink, faqLink, policyLink, referralHashtag, termsCheckbox!!, deeplinkToApp, scanToRideFlow!!, mapSideButtonsFlow!!, scanButtonBottom, documentUploadCount!!, documentVerificationProvider, showSubscriptionInSidebar!!, isUserBelmeTra!!, isUserEndBelmeTra!!, marketingEmailsCheckboxEnabled!!, updateRequired!!, updateLink, flow!!, stripePublicKey, sidebarLogoUrl, sidebarLogoHeight!!, sidebarPoweredByText, primaryAppColor ?: throw missingProperty("primaryAppColor", "primary_hex_app_color", reader), primaryAppBackgroundColor ?: throw missingProperty("primaryAppBackgroundColor", "primary_hex_app_background_color", reader), primaryAppTextColor ?: throw missingProperty("primaryAppTextColor", "primary_hex_app_text_color", reader), primaryAppIconColor ?: throw missingProperty("primaryAppIconColor", "primary_hex_app_icon_color", reader), activeTextColor ?: throw missingProperty("activeTextColor", "active_text_hex_color", reader), activeButtonTextColor ?: throw missingProperty("activeButtonTextColor", "active_button_hex_text_color", reader), sidebarIconColor ?: throw missingProperty("sidebarIconColor", "sidebar_hex_icon_color", reader), sidebarShareButtonBackgroundColor ?: throw missingProperty("sidebarShareButtonBackgroundColor", "sidebar_share_button_hex_background_color", reader), sidebarShareButtonTextColor ?: throw missingProperty("sidebarShareButtonTextColor", "sidebar_share_button_hex_text_color", reader), sidebarTextColor ?: throw missingProperty("sidebarTextColor", "sidebar_hex_text_color", reader), sidebarBgColor ?: throw missingProperty("sidebarBgColor", "sidebar_hex_bg_color", reader), sidebarPoweredByTextColor ?: throw missingProperty("sidebarPoweredByTextColor", "sidebar_hex_powered_by_text_color", reader), sidebarNegativePriceColor ?: throw missingProperty("sidebarNegativePriceColor", "sidebar_hex_negative_price_color", reader), sidebarPositivePriceColor ?: throw missingProperty("sidebarPositivePriceColor", "sidebar_hex_positive_price_color", reader), topupActiveButtonColor ?: throw missingProperty("topupActiveButtonColor", "topup_active_button_color", reader), zoneBadgeBackgroundColor ?: throw missingProperty("zoneBadgeBackgroundColor", "zone_badge_background_color", reader), zoneBadgeTextColor ?: throw missingProperty("zoneBadgeTextColor", "zone_badge_text_color", reader), mapTopBarReservationBackgroundColor ?: throw missingProperty("mapTopBarReservationBackgroundColor", "map_top_bar_reservation_background_color", reader), mapTopBarAddBalanceBackgroundColor ?: throw missingProperty("mapTopBarAddBalanceBackgroundColor", "map_top_bar_add_balance_background_color", reader), mapSideButtonsBgColor ?: throw missingProperty("mapSideButtonsBgColor", "map_side_buttons_bg_color", reader), mapSideButtonsIconColor ?: throw missingProperty("mapSideButtonsIconColor", "map_side_buttons_icon_color", reader), scanToRideButtonBgColor ?: throw missingProperty("scanToRideButtonBgColor", "scan_to_ride_button_bg_color", reader), scanToRideButtonIconColor ?: throw missingProperty("scanToRideButtonIconColor", "scan_to_ride_button_icon_color", reader), mapUserPinColor ?: throw missingProperty("mapUserPinColor", "map_user_pin_color", reader), activeMapFilterColor ?: throw missingProperty("activeMapFilterColor", "active_map_filter_color", reader), rentalCalendarMaxDays!!, rentalCalendarTimeFrameMinutes!!, rentalCalendarMinMinutes!!, showLoyaltyInSidebar!!, smallMapPinsEnabled!!, maxTaxiExtraWaypoints!!, taxiScheduleBadgeBgColor!!, taxiScheduleBadgeTextColor!!)
        }
    }

    /**
     * Writes every property on every call, using the same delegate adapters as fromJson. Keys are
     * never omitted for default values.
     */
    final override fun toJson(writer: JsonWriter, value_: RiderSettings?) {
        // Only a non-null RiderSettings can be written. A nullable value has to go through a
        // nullSafe wrapper of this adapter.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // The keys below are written in the same order and with the same spelling as the options
        // table, so that the output can be read back by fromJson.
        writer.beginObject()
        writer.name("is_document_verification_enabled")
        booleanAdapter.toJson(writer, value_.isDocumentVerificationEnabled)
        writer.name("is_referral_enabled")
        booleanAdapter.toJson(writer, value_.isReferralEnabled)
        writer.name("history_placeholder_image_link")
        stringAdapter.toJson(writer, value_.historyPlaceholderImageLink)
        writer.name("terms_link")
        stringAdapter.toJson(writer, value_.termsLink)
        writer.name("faq_link")
        stringAdapter.toJson(writer, value_.faqLink)
        writer.name("policy_link")
        stringAdapter.toJson(writer, value_.policyLink)
        writer.name("referral_hashtag")
        stringAdapter.toJson(writer, value_.referralHashtag)
        writer.name("show_terms_checkbox")
        booleanAdapter.toJson(writer, value_.termsCheckbox)
        writer.name("deeplink_to_app")
        stringAdapter.toJson(writer, value_.deeplinkToApp)
        writer.name("scan_to_ride_flow")
        booleanAdapter.toJson(writer, value_.scanToRideFlow)
        writer.name("map_side_buttons_flow")
        booleanAdapter.toJson(writer, value_.mapSideButtonsFlow)
        writer.name("scan_button_bottom")
        // Written with the boxed adapter, so a null scanButtonBottom reaches the writer as a JSON
        // null rather than failing.
        nullableBooleanAdapter.toJson(writer, value_.scanButtonBottom)
        writer.name("document_upload_count")
        intAdapter.toJson(writer, value_.documentUploadCount)
        writer.name("document_verification_provider")
        stringAdapter.toJson(writer, value_.documentVerificationProvider)
        writer.name("show_subscription_in_sidebar")
        booleanAdapter.toJson(writer, value_.subscriptionInSidebar)
        writer.name("is_user_location_mandatory")
        booleanAdapter.toJson(writer, value_.isUserBelmeTra)
        writer.name("is_user_end_location_mandatory")
        booleanAdapter.toJson(writer, value_.isUserEndBelmeTra)
        writer.name("marketing_emails_checkbox_enabled")
        booleanAdapter.toJson(writer, value_.marketingEmailsCheckboxEnabled)
        writer.name("update_required")
        booleanAdapter.toJson(writer, value_.updateRequired)
        writer.name("update_link")
        stringAdapter.toJson(writer, value_.updateLink)
        writer.name("flow")
        // The whole list is delegated to listAdapter, which writes each ControlFlow element with
        // Moshi's adapter for that type.
        listAdapter.toJson(writer, value_.flow)
        writer.name("stripe_public_key")
        stringAdapter.toJson(writer, value_.stripePublicKey)
        writer.name("sidebar_logo_url")
        stringAdapter.toJson(writer, value_.sidebarLogoUrl)
        writer.name("sidebar_logo_height")
        intAdapter.toJson(writer, value_.sidebarLogoHeight)
        writer.name("sidebar_powered_by_text")
        stringAdapter.toJson(writer, value_.sidebarPoweredByText)
        writer.name("primary_hex_app_color")
        // The color properties are written through colorAdapter. fromJson rejects null for these
        // keys, so only non-null values written here can be read back.
        colorAdapter.toJson(writer, value_.primaryAppColor)
        writer.name("primary_hex_app_background_color")
        colorAdapter.toJson(writer, value_.primaryAppBackgroundColor)
        writer.name("primary_hex_app_text_color")
        colorAdapter.toJson(writer, value_.primaryAppTextColor)
        writer.name("primary_hex_app_icon_color")
        colorAdapter.toJson(writer, value_.primaryAppIconColor)
        writer.name("active_text_hex_color")
        colorAdapter.toJson(writer, value_.activeTextColor)
        writer.name("active_button_hex_text_color")
        colorAdapter.toJson(writer, value_.activeButtonTextColor)
        writer.name("sidebar_hex_icon_color")
        colorAdapter.toJson(writer, value_.sidebarIconColor)
        writer.name("sidebar_share_button_hex_background_color")
        colorAdapter.toJson(writer, value_.sidebarShareButtonBackgroundColor)
        writer.name("sidebar_share_button_hex_text_color")
        colorAdapter.toJson(writer, value_.sidebarShareButtonTextColor)
        writer.name("sidebar_hex_text_color")
        colorAdapter.toJson(writer, value_.sidebarTextColor)
        writer.name("sidebar_hex_bg_color")
        colorAdapter.toJson(writer, value_.sidebarBgColor)
        writer.name("sidebar_hex_powered_by_text_color")
        colorAdapter.toJson(writer, value_.sidebarPoweredByTextColor)
        writer.name("sidebar_hex_negative_price_color")
        colorAdapter.toJson(writer, value_.sidebarNegativePriceColor)
        writer.name("sidebar_hex_positive_price_color")
        colorAdapter.toJson(writer, value_.sidebarPositivePriceColor)
        writer.name("topup_active_button_color")
        colorAdapter.toJson(writer, value_.topupActiveButtonColor)
        writer.name("zone_badge_background_color")
        colorAdapter.toJson(writer, value_.zoneBadgeBackgroundColor)
        writer.name("zone_badge_text_color")
        colorAdapter.toJson(writer, value_.zoneBadgeTextColor)
        writer.name("map_top_bar_reservation_background_color")
        colorAdapter.toJson(writer, value_.mapTopBarReservationBackgroundColor)
        writer.name("map_top_bar_add_balance_background_color")
        colorAdapter.toJson(writer, value_.mapTopBarAddBalanceBackgroundColor)
        writer.name("map_side_buttons_bg_color")
        colorAdapter.toJson(writer, value_.mapSideButtonsBgColor)
        writer.name("map_side_buttons_icon_color")
        colorAdapter.toJson(writer, value_.mapSideButtonsIconColor)
        writer.name("scan_to_ride_button_bg_color")
        colorAdapter.toJson(writer, value_.scanToRideButtonBgColor)
        writer.name("scan_to_ride_button_icon_color")
        colorAdapter.toJson(writer, value_.scanToRideButtonIconColor)
        writer.name("map_user_pin_color")
        colorAdapter.toJson(writer, value_.mapUserPinColor)
        writer.name("active_map_filter_color")
        colorAdapter.toJson(writer, value_.activeMapFilterColor)
        writer.name("rental_max_calendar_days")
        intAdapter.toJson(writer, value_.rentalCalendarMaxDays)
        writer.name("rental_calendar_time_frame_minutes")
        intAdapter.toJson(writer, value_.rentalCalendarTimeFrameMinutes)
        writer.name("rental_min_calendar_minutes")
        intAdapter.toJson(writer, value_.rentalCalendarMinMinutes)
        writer.name("show_loyalty_in_sidebar")
        // The property read here is loyaltyInSidebar, but it is written under
        // show_loyalty_in_sidebar, which fromJson reads in branch 53 into showLoyaltyInSidebar.
        booleanAdapter.toJson(writer, value_.loyaltyInSidebar)
        writer.name("small_map_pins_enabled")
        booleanAdapter.toJson(writer, value_.smallMapPinsEnabled)
        writer.name("max_extra_waypoints")
        intAdapter.toJson(writer, value_.maxTaxiExtraWaypoints)
        writer.name("taxi_schedule_badge_bg_hex_color")
        // The two taxi badge colors are written like the required colors, even though fromJson
        // treats them as defaulted when they are absent.
        colorAdapter.toJson(writer, value_.taxiScheduleBadgeBgColor)
        writer.name("taxi_schedule_badge_text_hex_color")
        colorAdapter.toJson(writer, value_.taxiScheduleBadgeTextColor)
        // Closes the object that was opened at the top of this method. Every key above must fall
        // between these two calls.
        writer.endObject()
    }

    /**
     * The 35 passed here equals the character count of "GeneratedJsonAdapter(RiderSettings)".
     */
    final override fun toString(): String {
        return StringBuilderUtils.describe(35, "GeneratedJsonAdapter(RiderSettings)")
    }
}
