/*
 * Converts User objects to and from JSON with Moshi, sharing one delegate adapter per value type
 * across the 23 keys listed in options. fromJson walks the object once and keeps each key's value
 * in a local. For the last eleven keys it also clears a bit in mask0 when the key appears. After
 * the object closes, the mask decides between two constructors. The primary constructor is used
 * when all eleven were present; otherwise Kotlin's default-argument constructor is found by
 * reflection and cached in constructorRef. The first twelve keys must be present in either path,
 * and toJson writes all 23 keys in options order.
 */
package tormevan.app.data.user

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class UserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<User>() {

    /**
     * The position in this list is what selectName returns and what the when branches in fromJson
     * match on, so inserting or reordering a name shifts every later branch. The position also
     * equals the User constructor parameter index and, for keys 12–22, the mask bit.
     */
    private val options =
        JsonReader.Options.of(
            "email",
            "user_id",
            "email_confirmed",
            "is_verified",
            "language",
            "name",
            "phone",
            "referral_code",
            "balance_amount",
            "total_amount",
            "bonus_amount",
            "total_amount_unformatted",
            "left_verification_seconds",
            "share_url",
            "debt",
            "is_credit_card_saved",
            "is_document_verification_required",
            "show_document_verification_in_profile",
            "show_add_balance_bar",
            "fleets",
            "fleetsUpdatedTimestamp",
            "agree_marketing",
            "prevent_remove_payment_method"
        )
    /**
     * The field name argument only names the field in lookup error messages. This one adapter then
     * reads every non-null string key, from email to bonus_amount.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "userId")
    /**
     * Shared by the six non-null Boolean keys, from email_confirmed to
     * prevent_remove_payment_method.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(),
        "emailConfirmed"
    )
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(
        Float::class.javaPrimitiveType, emptySet(),
        "totalAmountUnformatted"
    )
    /**
     * The nullable adapters use the boxed javaObjectType classes, whose Moshi adapters return null
     * for JSON null instead of failing. That is what lets keys 12–15 and 17 hold null.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType, emptySet(),
        "leftVerificationSeconds"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "shareUrl"
    )
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "debt"
    )
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "isCreditCardSaved"
    )
    /**
     * Built for List<Fleet> with Types.newParameterizedType, so each array element is decoded by
     * the adapter Moshi resolves for Fleet.
     */
    private val listOfFleetAdapter = moshi.adapter<List<Fleet>>(
        Types.newParameterizedType(List::class.java, Fleet::class.java),
        emptySet(), "fleets"
    )
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType, emptySet(),
        "fleetsUpdatedTimestamp"
    )

    @Volatile
    private var constructorRef: Constructor<User>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "User" + ")"
    }

    /**
     * Reads one JSON object and returns a User. It throws unexpectedNull as soon as a non-nullable
     * key holds JSON null. It throws missingProperty after the loop if any of the first twelve
     * keys is absent, and that check runs left to right, so the first missing key in declaration
     * order is reported.
     */
    override fun fromJson(reader: JsonReader): User {
        // Null here means the key has not been seen yet, which the required-key checks after the
        // loop rely on.
        var userId: Int? = null
        var emailConfirmed: Boolean? = null
        var verified: Boolean? = null
        var languageCode: String? = null
        var name: String? = null
        var phone: String? = null
        var referralCode: String? = null
        var balanceAmount: String? = null
        var totalAmount: String? = null
        var bonusAmount: String? = null
        var totalAmountUnformatted: Float? = null
        var leftVerificationSeconds: Float? = null
        var shareUrl: String? = null
        var debt: Int? = null
        var isCreditCardSaved: Boolean? = null
        // The primitive-typed properties here and below start with a concrete value because
        // Constructor.newInstance cannot unbox null into a primitive parameter. If the key is
        // absent, its set mask bit makes the constructor use the declared default instead.
        var isDocumentVerificationRequired = false
        var showDocumentVerificationInProfile: Boolean? = null
        var showAddBalanceBar = false
        // Reference-typed, so it may reach the default-argument constructor as null when the key
        // is absent.
        var fleets: List<Fleet>? = null
        var fleetsUpdatedTimestamp: Long = 0
        var agreeMarketing = false
        var preventRemovePaymentMethod = false

        reader.beginObject()

        // -1 sets all 32 bits, and the 23 constructor parameters fit in this one Int. A set bit at
        // positions 12–22 means that key has not been read. Bits 0–11 and 23–31 are never cleared.
        var mask0 = -1

        var email: String? = null

        // Keys may arrive in any order. A repeated key overwrites the earlier value, and clearing
        // its bit again changes nothing.
        while (reader.hasNext()) {
            reader.selectName(options).let {
                when (it) {
                    -1 -> {
                        // selectName does not consume an unknown name, so both the name and its
                        // whole value, however nested, are skipped to keep the reader aligned.
                        reader.skipName()
                        reader.skipValue()
                    }
                    // Keys 0–11 have no mask bit. An explicit JSON null throws here at once, while
                    // absence is only detected after the loop.
                    0 -> email = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("email", "email", reader)
                    1 -> {
                        val userId0 = intAdapter.fromJson(reader)
                            ?: throw unexpectedNull("userId", "user_id", reader)
                        userId = userId0
                    }
                    2 -> {
                        val emailConfirmed0 = booleanAdapter.fromJson(reader)
                            ?: throw unexpectedNull("emailConfirmed", "email_confirmed", reader)
                        emailConfirmed = emailConfirmed0
                    }
                    3 -> {
                        val verified0 = booleanAdapter.fromJson(reader)
                            ?: throw unexpectedNull("isVerified", "is_verified", reader)
                        verified = verified0
                    }
                    4 -> {
                        val languageCode0 = stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("languageCode", "language", reader)
                        languageCode = languageCode0
                    }
                    5 -> {
                        val name0 = stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("name", "name", reader)
                        name = name0
                    }
                    6 -> {
                        val phone0 = stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("phone", "phone", reader)
                        phone = phone0
                    }
                    7 -> {
                        val referralCode0 = stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("referralCode", "referral_code", reader)
                        referralCode = referralCode0
                    }
                    8 -> {
                        val balanceAmount0 = stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "balanceAmount", "balance_amount",
                                reader
                            )
                        balanceAmount = balanceAmount0
                    }
                    9 -> {
                        val totalAmount0 = stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("totalAmount", "total_amount", reader)
                        totalAmount = totalAmount0
                    }
                    10 -> {
                        val bonusAmount0 = stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "bonusAmount", "bonus_amount",
                                reader
                            )
                        bonusAmount = bonusAmount0
                    }
                    11 -> {
                        val totalAmountUnformatted0 = floatAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "totalAmountUnformatted",
                                "total_amount_unformatted",
                                reader
                            )
                        totalAmountUnformatted = totalAmountUnformatted0
                    }
                    12 -> {
                        // Each branch from here clears bit 1 shl index; left_verification_seconds
                        // has index 12, so 4096.inv() clears bit 12. Nullable keys clear their bit
                        // even for JSON null, so an explicit null replaces the declared default.
                        leftVerificationSeconds = nullableFloatAdapter.fromJson(reader)
                        mask0 = mask0 and 4096.inv()
                    }
                    13 -> {
                        shareUrl = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 8192.inv()
                    }
                    14 -> {
                        debt = nullableIntAdapter.fromJson(reader)
                        mask0 = mask0 and 16384.inv()
                    }
                    15 -> {
                        isCreditCardSaved = nullableBooleanAdapter.fromJson(reader)
                        mask0 = mask0 and 32768.inv()
                    }
                    16 -> {
                        // Non-null but defaulted: JSON null is rejected, yet absence is allowed
                        // because bit 16 stays set and the constructor supplies the default.
                        val isDocumentVerificationRequired0 = booleanAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "isDocumentVerificationRequired",
                                "is_document_verification_required",
                                reader
                            )
                        isDocumentVerificationRequired = isDocumentVerificationRequired0
                        mask0 = mask0 and 65536.inv()
                    }
                    17 -> {
                        showDocumentVerificationInProfile = nullableBooleanAdapter.fromJson(reader)
                        // -131073 equals 131072.inv(), which clears bit 17 like the other
                        // branches.
                        mask0 = mask0 and (-131073)
                    }
                    18 -> {
                        showAddBalanceBar = booleanAdapter.fromJson(reader)
                            ?: throw unexpectedNull("showAddBalanceBar", "show_add_balance_bar", reader)
                        mask0 = mask0 and 262144.inv()
                    }
                    19 -> {
                        // JSON null throws, as for the other non-null defaulted keys, while an
                        // empty array gives an empty list.
                        val fleets0 = listOfFleetAdapter.fromJson(reader)
                            ?: throw unexpectedNull("fleets", "fleets", reader)
                        fleets = fleets0
                        mask0 = mask0 and 524288.inv()
                    }
                    20 -> {
                        // This key is matched exactly as written in options, camelCase, unlike
                        // every other key.
                        val fleetsUpdatedTimestamp0 = longAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "fleetsUpdatedTimestamp",
                                "fleetsUpdatedTimestamp",
                                reader
                            )
                        fleetsUpdatedTimestamp = fleetsUpdatedTimestamp0
                        mask0 = mask0 and 1048576.inv()
                    }
                    21 -> {
                        val agreeMarketing0 = booleanAdapter.fromJson(reader)
                            ?: throw unexpectedNull("agreeMarketing", "agree_marketing", reader)
                        agreeMarketing = agreeMarketing0
                        mask0 = mask0 and 2097152.inv()
                    }
                    22 -> {
                        val preventRemovePaymentMethod0 = booleanAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "preventRemovePaymentMethod",
                                "prevent_remove_payment_method",
                                reader
                            )
                        preventRemovePaymentMethod = preventRemovePaymentMethod0
                        mask0 = mask0 and 4194304.inv()
                    }
                }
            }
        }
        reader.endObject()
        // 0xff800fff has bits 12–22 clear and every other bit set, so equality means every
        // defaulted key was read. If only debt is omitted, bit 14 stays set, the mask is
        // 0xff804fff, and the else branch runs.
        if (mask0 == 0xff800fff.toInt()) {
            // No reflection on this path. The fleets null check cannot fail here because bit 19 is
            // cleared only after fleets gets a non-null value.
            return User(
                email = email ?: throw missingProperty("email", "email", reader),
                userId = userId ?: throw missingProperty("userId", "user_id", reader),
                emailConfirmed = emailConfirmed ?: throw missingProperty(
                    "emailConfirmed", "email_confirmed", reader
                ),
                isVerified = verified ?: throw missingProperty("isVerified", "is_verified", reader),
                languageCode = languageCode ?: throw missingProperty("languageCode", "language", reader),
                name = name ?: throw missingProperty("name", "name", reader),
                phone = phone ?: throw missingProperty("phone", "phone", reader),
                referralCode = referralCode ?: throw missingProperty("referralCode", "referral_code", reader),
                balanceAmount = balanceAmount ?: throw missingProperty(
                    "balanceAmount", "balance_amount", reader
                ),
                totalAmount = totalAmount ?: throw missingProperty("totalAmount", "total_amount", reader),
                bonusAmount = bonusAmount ?: throw missingProperty("bonusAmount", "bonus_amount", reader),
                totalAmountUnformatted = totalAmountUnformatted ?: throw missingProperty(
                    "totalAmountUnformatted", "total_amount_unformatted", reader
                ),
                leftVerificationSeconds = leftVerificationSeconds,
                shareUrl = shareUrl,
                debt = debt,
                isCreditCardSaved = isCreditCardSaved,
                isDocumentVerificationRequired = isDocumentVerificationRequired,
                showDocumentVerificationInProfile = showDocumentVerificationInProfile,
                showAddBalanceBar = showAddBalanceBar,
                fleets = fleets ?: throw NullPointerException(
                    "null cannot be cast to non-null type kotlin.collections.List<tormevan.app.data.user.Fleet>"
                ),
                fleetsUpdatedTimestamp = fleetsUpdatedTimestamp,
                agreeMarketing = agreeMarketing,
                preventRemovePaymentMethod = preventRemovePaymentMethod
            )
        } else {
            // The type list must name User's 23 constructor parameters in order, each with its
            // exact primitive or boxed class, followed by the Int mask and the marker. Any
            // mismatch makes getDeclaredConstructor throw NoSuchMethodException the first time a
            // defaulted key is missing.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: User::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Float::class.javaPrimitiveType,
                Float::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaObjectType,
                Boolean::class.javaPrimitiveType,
                List::class.java,
                Long::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Required keys are checked before the call. For defaulted keys, the mask bit rather
            // than the passed value decides between the argument and the declared default. The
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                email ?: throw missingProperty("email", "email", reader),
                userId ?: throw missingProperty("userId", "user_id", reader),
                emailConfirmed ?: throw missingProperty("emailConfirmed", "email_confirmed", reader),
                verified ?: throw missingProperty("isVerified", "is_verified", reader),
                languageCode ?: throw missingProperty("languageCode", "language", reader),
                name ?: throw missingProperty("name", "name", reader),
                phone ?: throw missingProperty("phone", "phone", reader),
                referralCode ?: throw missingProperty("referralCode", "referral_code", reader),
                balanceAmount ?: throw missingProperty("balanceAmount", "balance_amount", reader),
                totalAmount ?: throw missingProperty("totalAmount", "total_amount", reader),
                bonusAmount ?: throw missingProperty("bonusAmount", "bonus_amount", reader),
                totalAmountUnformatted ?: throw missingProperty(
                    "totalAmountUnformatted", "total_amount_unformatted", reader
                ),
                leftVerificationSeconds,
                shareUrl,
                debt,
                isCreditCardSaved,
                isDocumentVerificationRequired,
                showDocumentVerificationInProfile,
                showAddBalanceBar,
                fleets,
                fleetsUpdatedTimestamp,
                agreeMarketing,
                preventRemovePaymentMethod,
                mask0,
                null
            )
        }

    }

    /**
     * Has no mask: every property is written with its current value, whether or not it came from a
     * default.
     */
    override fun toJson(writer: JsonWriter, value: User?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Keys are written in options order. Changing this order affects only the output order,
        // not how fromJson matches names.
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("user_id")
        intAdapter.toJson(writer, value.userId)
        writer.name("email_confirmed")
        booleanAdapter.toJson(writer, value.emailConfirmed)
        writer.name("is_verified")
        booleanAdapter.toJson(writer, value.isVerified)
        writer.name("language")
        stringAdapter.toJson(writer, value.languageCode)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)
        writer.name("referral_code")
        stringAdapter.toJson(writer, value.referralCode)
        writer.name("balance_amount")
        stringAdapter.toJson(writer, value.balanceAmount)
        writer.name("total_amount")
        stringAdapter.toJson(writer, value.totalAmount)
        writer.name("bonus_amount")
        stringAdapter.toJson(writer, value.bonusAmount)
        writer.name("total_amount_unformatted")
        floatAdapter.toJson(writer, value.totalAmountUnformatted)
        // Nullable properties go through the nullable delegates, which accept a null value instead
        // of throwing.
        writer.name("left_verification_seconds")
        nullableFloatAdapter.toJson(writer, value.leftVerificationSeconds)
        writer.name("share_url")
        nullableStringAdapter.toJson(writer, value.shareUrl)
        writer.name("debt")
        nullableIntAdapter.toJson(writer, value.debt)
        writer.name("is_credit_card_saved")
        nullableBooleanAdapter.toJson(writer, value.isCreditCardSaved)
        writer.name("is_document_verification_required")
        booleanAdapter.toJson(writer, value.isDocumentVerificationRequired)
        writer.name("show_document_verification_in_profile")
        nullableBooleanAdapter.toJson(writer, value.showDocumentVerificationInProfile)
        writer.name("show_add_balance_bar")
        booleanAdapter.toJson(writer, value.showAddBalanceBar)
        // Written as a JSON array, with each element passed to the Fleet adapter.
        writer.name("fleets")
        listOfFleetAdapter.toJson(writer, value.fleets)
        writer.name("fleetsUpdatedTimestamp")
        longAdapter.toJson(writer, value.fleetsUpdatedTimestamp)
        writer.name("agree_marketing")
        booleanAdapter.toJson(writer, value.agreeMarketing)
        writer.name("prevent_remove_payment_method")
        booleanAdapter.toJson(writer, value.preventRemovePaymentMethod)
        writer.endObject()
    }
}
