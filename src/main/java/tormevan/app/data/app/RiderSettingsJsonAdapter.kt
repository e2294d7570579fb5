/*
 * Converts rider settings between JSON objects and RiderSettings values. Reading runs one loop
 * that maps each known key to its position in a set of parallel tables (JSON key, property name,
 * adapter, nullability, default, placeholder). It stores each value read and marks the key as
 * present in two bit masks. It then builds the object through the class's defaults constructor,
 * which is found once by reflection and cached. Writing uses no tables: it emits every property
 * under its key in a fixed order. The tables, the constructor's parameter types and the write
 * order must keep the same order, with 62 entries each.
 */
package tormevan.app.data.app

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Moshi adapter for RiderSettings, in the manner of the generated ones: a key that is absent leaves
 * the constructor's default in place (through the defaults constructor and its masks); a key without
 * a default must be present; a null for a non-null property fails.
 */
class RiderSettingsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RiderSettings>() {
    /**
     * The JSON keys in parameter order. selectName returns a key's position in this list, and that
     * position indexes every table below. A key that is added or moved must therefore be added or
     * moved in each table, in the constructor type list and in toJson alike. For example, "flow"
     * is position 29, so it goes with "_controlFlows", listOfControlFlowAdapter and placeholder
     * null.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "is_document_verification_enabled",
        "is_referral_enabled",
        "is_support_phone_enabled",
        "is_support_email_enabled",
        "is_support_faq_enabled",
        "is_support_chat_enabled",
        "is_topup_flow_enabled",
        "history_placeholder_image_link",
        "support_image_link",
        "terms_link",
        "faq_link",
        "policy_link",
        "referral_hashtag",
        "payment_provider",
        "show_terms_checkbox",
        "deeplink_to_app",
        "scan_to_ride_flow",
        "map_side_buttons_flow",
        "scan_button_bottom",
        "document_upload_count",
        "document_verification_provider",
        "show_subscription_in_sidebar",
        "is_user_location_mandatory",
        "is_save_card_required_to_enter_code",
        "is_user_end_location_mandatory",
        "marketing_emails_checkbox_enabled",
        "update_required",
        "update_link",
        "in_app_google_pay_enabled",
        "flow",
        "stripe_public_key",
        "splash_logo_width_percentage",
        "sidebar_logo_height",
        "sidebar_slogan",
        "primary_hex_app_color",
        "primary_hex_app_background_color",
        "primary_hex_app_text_color",
        "primary_hex_app_icon_color",
        "active_text_hex_color",
        "active_button_hex_border_color",
        "active_button_hex_text_color",
        "sidebar_hex_icon_color",
        "sidebar_share_button_hex_background_color",
        "sidebar_share_button_hex_text_color",
        "sidebar_hex_text_color",
        "sidebar_hex_bg_color",
        "sidebar_hex_powered_by_text_color",
        "sidebar_hex_negative_price_color",
        "sidebar_hex_positive_price_color",
        "topup_active_button_color",
        "zone_badge_background_color",
        "zone_badge_text_color",
        "map_top_bar_reservation_background_color",
        "map_top_bar_add_balance_background_color",
        "map_side_buttons_bg_color",
        "map_side_buttons_icon_color",
        "scan_to_ride_button_bg_color",
        "scan_to_ride_button_icon_color",
        "map_user_pin_color",
        "rental_max_calendar_days",
        "rental_calendar_time_frame_minutes",
        "rental_min_calendar_minutes"
    )

    /**
     * Adapter for the non-null Boolean properties. Because it is the primitive type, it does not
     * accept a JSON null itself, so a null for these keys fails in the adapter before the nullable
     * check. The last argument to moshi.adapter only names the field in a lookup error message.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isDocumentVerificationEnabled")

    /**
     * Adapter for the non-null String properties. It hands back null for a JSON null, and fromJson
     * then rejects that value through the nullable table.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "historyPlaceholderImageLink")

    /**
     * The same String type as stringAdapter, used where the property may hold null, so a JSON null
     * is kept as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "termsLink")

    /**
     * Boxed Boolean, so a JSON null reads as null. It is used only for scanButtonBottom (position
     * 18), whose constructor parameter is also the boxed type.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "scanButtonBottom")

    /**
     * Boxed Int for documentUploadCount (position 19). Null is allowed, which matches the Int
     * object parameter in the constructor lookup.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "documentUploadCount")

    /**
     * Reads the "flow" array as a List of ControlFlow, each element through whatever adapter the
     * Moshi instance has for ControlFlow.
     */
    private val listOfControlFlowAdapter: JsonAdapter<List<ControlFlow>> = moshi.adapter(Types.newParameterizedType(List::class.java, ControlFlow::class.java), emptySet(), "_controlFlows")

    /**
     * Primitive float, used only for splashLogoWidthPercentage (position 31), whose placeholder is
     * 0f.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "splashLogoWidthPercentage")

    /**
     * Primitive int for logoHeightInNavigationDrawer (position 32) and the three rental calendar
     * values (positions 59 to 61), all with placeholder 0.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "logoHeightInNavigationDrawer")

    /** Property names in the order of [options] and of the constructor's parameters. */
    private val names: Array<String> = arrayOf(
        "isDocumentVerificationEnabled",
        "isReferralEnabled",
        "isSupportPhoneEnabled",
        "isSupportEmailEnabled",
        "isSupportFaqEnabled",
        "isSupportChatEnabled",
        "isTopupFlowEnabled",
        "historyPlaceholderImageLink",
        "supportImageLink",
        "termsLink",
        "faqLink",
        "policyLink",
        "referralHashtag",
        "paymentProvider",
        "showTermsCheckbox",
        "deeplinkToApp",
        "scanToRideFlow",
        "mapSideButtonsFlow",
        "scanButtonBottom",
        "documentUploadCount",
        "documentVerificationProvider",
        "showSubscriptionInSidebar",
        "isUserBelmeTra",
        "isSaveCardRequiredToEnterPromoCode",
        "isUserEndBelmeTra",
        "marketingEmailsCheckboxEnabled",
        "updateRequired",
        "updateLink",
        "inAppGooglePayEnabled",
        "_controlFlows",
        "stripePublicKey",
        "splashLogoWidthPercentage",
        "logoHeightInNavigationDrawer",
        "sloganInNavigationDrawer",
        "primaryAppColor",
        "primaryAppBackgroundColor",
        "primaryAppTextColor",
        "primaryAppIconColor",
        "activeTextColor",
        "activeButtonBorderColor",
        "activeButtonTextColor",
        "sidebarIconColor",
        "sidebarShareButtonBackgroundColor",
        "sidebarShareButtonTextColor",
        "sidebarTextColor",
        "sidebarBgColor",
        "sidebarPoweredByTextColor",
        "sidebarNegativePriceColor",
        "sidebarPositivePriceColor",
        "topupActiveButtonColor",
        "zoneBadgeBackgroundColor",
        "zoneBadgeTextColor",
        "mapTopBarReservationBackgroundColor",
        "mapTopBarAddBalanceBackgroundColor",
        "mapSideButtonsBgColor",
        "mapSideButtonsIconColor",
        "scanToRideButtonBgColor",
        "scanToRideButtonIconColor",
        "mapUserPinColor",
        "rentalCalendarMaxDays",
        "rentalCalendarTimeFrameMinutes",
        "rentalCalendarMinMinutes"
    )

    /**
     * The adapter that reads each position's value, in the order of options. Its value type must
     * match the constructor's parameter type at the same position, or newInstance fails when the
     * object is built.
     */
    private val adapters: Array<JsonAdapter<*>> = arrayOf(
        booleanAdapter,
        booleanAdapter,
        booleanAdapter,
        booleanAdapter,
        booleanAdapter,
        booleanAdapter,
        booleanAdapter,
        stringAdapter,
        stringAdapter,
        nullableStringAdapter,
        nullableStringAdapter,
        nullableStringAdapter,
        nullableStringAdapter,
        stringAdapter,
        booleanAdapter,
        nullableStringAdapter,
        booleanAdapter,
        booleanAdapter,
        nullableBooleanAdapter,
        nullableIntAdapter,
        nullableStringAdapter,
        booleanAdapter,
        booleanAdapter,
        booleanAdapter,
        booleanAdapter,
        booleanAdapter,
        booleanAdapter,
        nullableStringAdapter,
        booleanAdapter,
        listOfControlFlowAdapter,
        nullableStringAdapter,
        floatAdapter,
        intAdapter,
        stringAdapter,
        stringAdapter,
        stringAdapter,
        stringAdapter,
        stringAdapter,
        stringAdapter,
        stringAdapter,
        stringAdapter,
        stringAdapter,
        stringAdapter,
        stringAdapter,
        stringAdapter,
        stringAdapter,
        stringAdapter,
        stringAdapter,
        stringAdapter,
        stringAdapter,
        stringAdapter,
        stringAdapter,
        stringAdapter,
        stringAdapter,
        stringAdapter,
        stringAdapter,
        stringAdapter,
        stringAdapter,
        stringAdapter,
        intAdapter,
        intAdapter,
        intAdapter
    )

    /** Whether the property may hold null. */
    private val nullable: BooleanArray = booleanArrayOf(
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        true,
        true,
        true,
        true,
        false,
        false,
        true,
        false,
        false,
        true,
        true,
        true,
        false,
        false,
        false,
        false,
        false,
        false,
        true,
        false,
        false,
        true,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false
    )

    /** Whether the constructor has a default for the property. */
    private val hasDefault: BooleanArray = booleanArrayOf(
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        true,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        true,
        true,
        true
    )

    /** What a primitive parameter is passed when its default is used (the value is ignored). */
    private val placeholders: Array<Any?> = arrayOf(
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        false,
        null,
        false,
        false,
        null,
        null,
        null,
        false,
        false,
        false,
        false,
        false,
        false,
        null,
        false,
        null,
        null,
        0f,
        0,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        0,
        0,
        0
    )

    /**
     * The defaults constructor, looked up on the first fromJson and reused afterwards. It is
     * volatile so that one thread sees another's cached lookup; concurrent first reads may each
     * look it up, and one result stays.
     */
    @Volatile
    private var constructorRef: Constructor<RiderSettings>? = null

    /**
     * This name appears when the adapter is printed, not in the JSON.
     */
    override fun toString(): String = "GeneratedJsonAdapter(RiderSettings)"

    /**
     * Builds RiderSettings from one JSON object whose keys may come in any order. A key given
     * twice keeps its last value. Absent keys that have a default take the default. Absent keys
     * without one (the colour strings, positions 34 to 58) throw, and a JSON null for a non-null
     * property throws, naming both the property and its key.
     */
    override fun fromJson(reader: JsonReader): RiderSettings {
        // One slot per constructor parameter; the slots of absent keys are filled from
        // placeholders after the read loop.
        val values = arrayOfNulls<Any?>(62)
        // One bit per parameter, set while the parameter's default is to be used.
        val masks = IntArray(2) { -1 }
        reader.beginObject()
        while (reader.hasNext()) {
            // Matches the next name against options and gives its position, or -1 for a name that
            // is not in the list.
            val index = reader.selectName(options)
            if (index == -1) {
                // Unknown name, skip it.
                reader.skipName()
                // skipName alone would leave the value behind; skipValue also drops a nested
                // object or array, so the next hasNext sees the following name.
                reader.skipValue()
                continue
            }
            // The adapter at the key's position reads the value; a value of the wrong JSON type
            // fails inside that adapter.
            val value = adapters[index].fromJson(reader)
            // Only adapters that can return null reach this point with null (the String, list and
            // boxed ones). For a nullable property, null is kept as an explicit value, which then
            // replaces the constructor default rather than falling back to it.
            if (value == null && !nullable[index]) {
                throw Util.unexpectedNull(names[index], options.strings()[index], reader)
            }
            values[index] = value
            // Clears the key's bit so the constructor uses the value read instead of its default.
            // Position 40 clears bit 8 of masks[1] (40 / 32 = 1, 40 % 32 = 8), and position 31
            // clears bit 31 of masks[0], which is its sign bit.
            masks[index / 32] = masks[index / 32] and (1 shl (index % 32)).inv()
        }
        // Consumes the closing brace, so the reader ends where this object ends and an enclosing
        // adapter can carry on.
        reader.endObject()
        // A second pass that runs after the whole object is read, since any key may be the last
        // one.
        for (index in 0 until 62) {
            // The infix and binds tighter than ==, so this tests the key's bit alone. A cleared
            // bit means the key was read; a bit still set from the initial -1 means it was absent.
            val present = masks[index / 32] and (1 shl (index % 32)) == 0
            if (!present) {
                // An absent key with no default has no value to pass, so reading fails and names
                // the property and its JSON key. For example, an object without
                // "map_user_pin_color" (position 58) fails here.
                if (!hasDefault[index]) throw Util.missingProperty(names[index], options.strings()[index], reader)
                // The bit stays set, so the defaults constructor replaces this value with the
                // default. A primitive parameter still needs a non-null value of its own type for
                // the reflective call, while object parameters take null.
                values[index] = placeholders[index]
            }
        }
        // The constructor Kotlin emits for default arguments: the 62 parameter types in options
        // order, then one Int mask per 32 parameters (two here) and the DefaultConstructorMarker.
        // Positions 18 and 19 use boxed types because those properties are nullable. Any mismatch
        // with RiderSettings makes getDeclaredConstructor throw NoSuchMethodException, and a 65th
        // parameter would need a third mask.
        val constructor = constructorRef ?: RiderSettings::class.java.getDeclaredConstructor(
            Boolean::class.javaPrimitiveType!!,
            Boolean::class.javaPrimitiveType!!,
            Boolean::class.javaPrimitiveType!!,
            Boolean::class.javaPrimitiveType!!,
            Boolean::class.javaPrimitiveType!!,
            Boolean::class.javaPrimitiveType!!,
            Boolean::class.javaPrimitiveType!!,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.javaPrimitiveType!!,
            String::class.java,
            Boolean::class.javaPrimitiveType!!,
            Boolean::class.javaPrimitiveType!!,
            Boolean::class.javaObjectType,
            Int::class.javaObjectType,
            String::class.java,
            Boolean::class.javaPrimitiveType!!,
            Boolean::class.javaPrimitiveType!!,
            Boolean::class.javaPrimitiveType!!,
            Boolean::class.javaPrimitiveType!!,
            Boolean::class.javaPrimitiveType!!,
            Boolean::class.javaPrimitiveType!!,
            String::class.java,
            Boolean::class.javaPrimitiveType!!,
            List::class.java,
            String::class.java,
            Float::class.javaPrimitiveType!!,
            Int::class.javaPrimitiveType!!,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType!!,
            Int::class.javaPrimitiveType!!,
            Int::class.javaPrimitiveType!!,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            DefaultConstructorMarker::class.java,
        ).also { constructorRef = it }
        // Passes the 62 values, the two masks as boxed Ints and null for the marker. With every
        // key present, masks ends as [0, -1073741824]: bits 30 and 31 of the second mask stay set,
        // because positions 62 and 63 have no parameter.
        return constructor.newInstance(*values, *masks.toTypedArray(), null)
    }

    /**
     * Writes every property under its JSON key in options order, always all 62. Only the nullable
     * adapters may write null, and whether a name with a null value appears depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: RiderSettings?) {
        // A null value is refused here; a nullSafe() wrapper around this adapter writes the null
        // before this method would be called.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_document_verification_enabled")
        // Each property is written with the same adapter that reads it, so reading what was
        // written gives back an equal set of values.
        booleanAdapter.toJson(writer, value_.isDocumentVerificationEnabled)
        writer.name("is_referral_enabled")
        booleanAdapter.toJson(writer, value_.isReferralEnabled)
        writer.name("is_support_phone_enabled")
        booleanAdapter.toJson(writer, value_.isSupportPhoneEnabled)
        writer.name("is_support_email_enabled")
        booleanAdapter.toJson(writer, value_.isSupportEmailEnabled)
        writer.name("is_support_faq_enabled")
        booleanAdapter.toJson(writer, value_.isSupportFaqEnabled)
        writer.name("is_support_chat_enabled")
        booleanAdapter.toJson(writer, value_.isSupportChatEnabled)
        writer.name("is_topup_flow_enabled")
        booleanAdapter.toJson(writer, value_.isTopupFlowEnabled)
        writer.name("history_placeholder_image_link")
        stringAdapter.toJson(writer, value_.historyPlaceholderImageLink)
        writer.name("support_image_link")
        stringAdapter.toJson(writer, value_.supportImageLink)
        writer.name("terms_link")
        // terms_link, faq_link, policy_link and referral_hashtag are nullable Strings and may be
        // written as null.
        nullableStringAdapter.toJson(writer, value_.termsLink)
        writer.name("faq_link")
        nullableStringAdapter.toJson(writer, value_.faqLink)
        writer.name("policy_link")
        nullableStringAdapter.toJson(writer, value_.policyLink)
        writer.name("referral_hashtag")
        nullableStringAdapter.toJson(writer, value_.referralHashtag)
        writer.name("payment_provider")
        // payment_provider is a non-null String, written as is, even though a missing key on
        // reading takes the constructor default.
        stringAdapter.toJson(writer, value_.paymentProvider)
        writer.name("show_terms_checkbox")
        booleanAdapter.toJson(writer, value_.showTermsCheckbox)
        writer.name("deeplink_to_app")
        nullableStringAdapter.toJson(writer, value_.deeplinkToApp)
        writer.name("scan_to_ride_flow")
        booleanAdapter.toJson(writer, value_.scanToRideFlow)
        writer.name("map_side_buttons_flow")
        booleanAdapter.toJson(writer, value_.mapSideButtonsFlow)
        writer.name("scan_button_bottom")
        // The boxed adapter lets scanButtonBottom write null, unlike the booleans around it.
        nullableBooleanAdapter.toJson(writer, value_.scanButtonBottom)
        writer.name("document_upload_count")
        // documentUploadCount may write null through the boxed Int adapter.
        nullableIntAdapter.toJson(writer, value_.documentUploadCount)
        writer.name("document_verification_provider")
        nullableStringAdapter.toJson(writer, value_.documentVerificationProvider)
        writer.name("show_subscription_in_sidebar")
        booleanAdapter.toJson(writer, value_.showSubscriptionInSidebar)
        writer.name("is_user_location_mandatory")
        // The JSON key differs from the property name isUserBelmeTra. Both sit at position 22 in
        // the tables, so renaming either must keep the pair in step with options and names.
        booleanAdapter.toJson(writer, value_.isUserBelmeTra)
        writer.name("is_save_card_required_to_enter_code")
        booleanAdapter.toJson(writer, value_.isSaveCardRequiredToEnterPromoCode)
        writer.name("is_user_end_location_mandatory")
        booleanAdapter.toJson(writer, value_.isUserEndBelmeTra)
        writer.name("marketing_emails_checkbox_enabled")
        booleanAdapter.toJson(writer, value_.marketingEmailsCheckboxEnabled)
        writer.name("update_required")
        booleanAdapter.toJson(writer, value_.updateRequired)
        writer.name("update_link")
        nullableStringAdapter.toJson(writer, value_.updateLink)
        writer.name("in_app_google_pay_enabled")
        booleanAdapter.toJson(writer, value_.inAppGooglePayEnabled)
        writer.name("flow")
        // The list property _controlFlows is written under the key "flow", each element through
        // the ControlFlow adapter.
        listOfControlFlowAdapter.toJson(writer, value_._controlFlows)
        writer.name("stripe_public_key")
        nullableStringAdapter.toJson(writer, value_.stripePublicKey)
        writer.name("splash_logo_width_percentage")
        // Written as a JSON number, as floatAdapter read it.
        floatAdapter.toJson(writer, value_.splashLogoWidthPercentage)
        writer.name("sidebar_logo_height")
        // The key sidebar_logo_height holds logoHeightInNavigationDrawer, an int with a default on
        // reading.
        intAdapter.toJson(writer, value_.logoHeightInNavigationDrawer)
        writer.name("sidebar_slogan")
        stringAdapter.toJson(writer, value_.sloganInNavigationDrawer)
        writer.name("primary_hex_app_color")
        // The colour strings from here through map_user_pin_color have no default on reading, so
        // each must be present there; here each is written as a plain string.
        stringAdapter.toJson(writer, value_.primaryAppColor)
        writer.name("primary_hex_app_background_color")
        stringAdapter.toJson(writer, value_.primaryAppBackgroundColor)
        writer.name("primary_hex_app_text_color")
        stringAdapter.toJson(writer, value_.primaryAppTextColor)
        writer.name("primary_hex_app_icon_color")
        stringAdapter.toJson(writer, value_.primaryAppIconColor)
        writer.name("active_text_hex_color")
        stringAdapter.toJson(writer, value_.activeTextColor)
        writer.name("active_button_hex_border_color")
        stringAdapter.toJson(writer, value_.activeButtonBorderColor)
        writer.name("active_button_hex_text_color")
        stringAdapter.toJson(writer, value_.activeButtonTextColor)
        writer.name("sidebar_hex_icon_color")
        stringAdapter.toJson(writer, value_.sidebarIconColor)
        writer.name("sidebar_share_button_hex_background_color")
        stringAdapter.toJson(writer, value_.sidebarShareButtonBackgroundColor)
        writer.name("sidebar_share_button_hex_text_color")
        stringAdapter.toJson(writer, value_.sidebarShareButtonTextColor)
        writer.name("sidebar_hex_text_color")
        stringAdapter.toJson(writer, value_.sidebarTextColor)
        writer.name("sidebar_hex_bg_color")
        stringAdapter.toJson(writer, value_.sidebarBgColor)
        writer.name("sidebar_hex_powered_by_text_color")
        stringAdapter.toJson(writer, value_.sidebarPoweredByTextColor)
        writer.name("sidebar_hex_negative_price_color")
        stringAdapter.toJson(writer, value_.sidebarNegativePriceColor)
        writer.name("sidebar_hex_positive_price_color")
        stringAdapter.toJson(writer, value_.sidebarPositivePriceColor)
        writer.name("topup_active_button_color")
        stringAdapter.toJson(writer, value_.topupActiveButtonColor)
        writer.name("zone_badge_background_color")
        stringAdapter.toJson(writer, value_.zoneBadgeBackgroundColor)
        writer.name("zone_badge_text_color")
        stringAdapter.toJson(writer, value_.zoneBadgeTextColor)
        writer.name("map_top_bar_reservation_background_color")
        stringAdapter.toJson(writer, value_.mapTopBarReservationBackgroundColor)
        writer.name("map_top_bar_add_balance_background_color")
        stringAdapter.toJson(writer, value_.mapTopBarAddBalanceBackgroundColor)
        writer.name("map_side_buttons_bg_color")
        stringAdapter.toJson(writer, value_.mapSideButtonsBgColor)
        writer.name("map_side_buttons_icon_color")
        stringAdapter.toJson(writer, value_.mapSideButtonsIconColor)
        writer.name("scan_to_ride_button_bg_color")
        stringAdapter.toJson(writer, value_.scanToRideButtonBgColor)
        writer.name("scan_to_ride_button_icon_color")
        stringAdapter.toJson(writer, value_.scanToRideButtonIconColor)
        writer.name("map_user_pin_color")
        stringAdapter.toJson(writer, value_.mapUserPinColor)
        writer.name("rental_max_calendar_days")
        // The three rental calendar ints, each with a default when absent on reading.
        intAdapter.toJson(writer, value_.rentalCalendarMaxDays)
        writer.name("rental_calendar_time_frame_minutes")
        intAdapter.toJson(writer, value_.rentalCalendarTimeFrameMinutes)
        writer.name("rental_min_calendar_minutes")
        intAdapter.toJson(writer, value_.rentalCalendarMinMinutes)
        // Closes the object that beginObject opened; the writer needs the two calls paired.
        writer.endObject()
    }
}
