/*
 * Converts TopUpResponse to and from a JSON object with Moshi, mapping snake_case keys onto its
 * eight constructor parameters. fromJson matches each key to an index in optionNames and decodes
 * the value with one of the delegate adapters built once from the Moshi instance. For each of the
 * first seven properties it reads, it clears one bit of a mask. If all seven were read it calls
 * the constructor directly; otherwise it finds and caches the defaults-taking constructor by
 * reflection and passes it the mask. toJson writes the keys in the same order, sending the boolean
 * and int fields through helper writers.
 */
package tormevan.app.data.payment

import support.IntJsonWriting

import shared.BooleanJsonWriting

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.`internal`.Util

/**
 * The Moshi instance is used only in the field initializers below, so each delegate adapter is
 * resolved once per TopUpResponseJsonAdapter.
 */
@Suppress("unused", "NAME_SHADOWING")
class TopUpResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopUpResponse>() {

    override fun toString(): String = "GeneratedJsonAdapter(TopUpResponse)"
    /**
     * The position of each name here is the index selectName returns, and the when branches in
     * fromJson depend on that order; a key missing from this list yields -1.
     */
    val optionNames: JsonReader.Options = JsonReader.Options.of(
        "options",
        "default_option",
        "auto_topup_value",
        "auto_topup_end_value",
        "is_auto_topup_enabled",
        "google_pay_save_card_amount",
        "google_pay_save_card_amount_formatted",
        "merchant_name"
    )

    /**
     * Resolved as a parameterized List of TopUp so Moshi supplies a collection adapter with TopUp
     * elements; a JSON null for options is rejected in fromJson, not by this adapter.
     */
    val optionsAdapter: JsonAdapter<List<TopUp>> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, TopUp::class.java),
        emptySet(),
        "options"
    )

    /**
     * The boxed Integer type lets the decoded value be null, matching defaultOption being
     * optional.
     */
    val defaultOptionAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "defaultOption")
    /**
     * This nullable String adapter serves both auto_topup_value and auto_topup_end_value, for
     * reading and for writing.
     */
    val autoTopUpValueAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "autoTopUpValue")
    val autoTopUpEnabledAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isAutoTopUpEnabled")

    val googlePaySaveCardAmountAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "googlePaySaveCardAmount")

    /**
     * Also reads and writes merchant_name; in fromJson a JSON null for either key becomes an
     * unexpectedNull error.
     */
    val googlePaySaveCardAmountFormattedAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "googlePaySaveCardAmountFormatted")

    /**
     * Volatile so a constructor found on one thread is visible to others; concurrent first calls
     * may each do the lookup, and the last assignment wins.
     */
    @Volatile
    var constructorCache: Constructor<TopUpResponse>? = null

    override fun fromJson(reader: JsonReader): TopUpResponse {
        reader.beginObject()
        // Starts with every bit set; branches 0 to 6 clear bit n for key n, so any bit still set
        // marks a key that never appeared.
        var mask = -1
        var options: List<TopUp>? = null
        var defaultOption: Int? = null
        var autoTopUpValue: String? = null
        var autoTopUpEndValue: String? = null
        // Starts as false and 0 rather than null because the reflective path passes these into
        // primitive boolean and int parameters; when the key is absent its mask bit stays set and
        // the constructor ignores the value.
        var isAutoTopUpEnabled: Boolean? = false
        var googlePaySaveCardAmount: Int? = 0
        var googlePaySaveCardAmountFormatted: String? = null
        var merchantName: String? = null

        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and its mask bit is already clear.
            when (reader.selectName(optionNames)) {
                0 -> {
                    options = optionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "options_",
                        "options",
                        reader
                    )
                    mask = mask and 1.inv()
                }

                1 -> {
                    defaultOption = defaultOptionAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    autoTopUpValue = autoTopUpValueAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    autoTopUpEndValue = autoTopUpValueAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    isAutoTopUpEnabled = autoTopUpEnabledAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isAutoTopUpEnabled",
                        "is_auto_topup_enabled",
                        reader
                    )
                    mask = mask and 16.inv()
                }

                5 -> {
                    googlePaySaveCardAmount = googlePaySaveCardAmountAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "googlePaySaveCardAmount",
                        "google_pay_save_card_amount",
                        reader
                    )
                    mask = mask and 32.inv()
                }

                6 -> {
                    googlePaySaveCardAmountFormatted =
                        googlePaySaveCardAmountFormattedAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "googlePaySaveCardAmountFormatted",
                            "google_pay_save_card_amount_formatted",
                            reader
                        )
                    mask = mask and 64.inv()
                }

                // merchant_name clears no mask bit, so the mask cannot show it is absent; each
                // return path checks it with missingProperty instead.
                7 -> {
                    merchantName =
                        googlePaySaveCardAmountFormattedAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "merchantName",
                            "merchant_name",
                            reader
                        )
                }

                -1 -> {
                    // Unknown keys are consumed, name and value, so the loop can go on to the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Each property read clears its bit; -128 means all seven defaultable properties were present
        return if (mask == -128) {
            // The !! assertions hold because a cleared bit means the key was read, and the null
            // guards rejected null; defaultOption and the two auto top-up strings pass through and
            // may be null.
            TopUpResponse(
                options!!,
                defaultOption,
                autoTopUpValue,
                autoTopUpEndValue,
                isAutoTopUpEnabled!!,
                googlePaySaveCardAmount!!,
                googlePaySaveCardAmountFormatted!!,
                merchantName ?: throw Util.missingProperty(
                    "merchantName",
                    "merchant_name",
                    reader
                )
            )
        } else {
            // Some properties missing: use the synthetic defaults constructor, looked up once and cached
            val constructor = constructorCache ?: TopUpResponse::class.java.getDeclaredConstructor(
                MutableList::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorCache = it }
            // Example: a body with only options, is_auto_topup_enabled and merchant_name gives
            // mask = -1 & ~1 & ~16 = -18, so the bits for default_option, both auto top-up values,
            // the card amount and its formatted text stay set and those parameters take their
            // declared defaults; the last argument fills the marker slot.
            constructor.newInstance(
                options,
                defaultOption,
                autoTopUpValue,
                autoTopUpEndValue,
                isAutoTopUpEnabled,
                googlePaySaveCardAmount,
                googlePaySaveCardAmountFormatted,
                merchantName ?: throw Util.missingProperty("merchantName", "merchant_name", reader),
                mask,
                null
            )
        }
    }

    /**
     * Accepts only non-null values; callers that need to write null must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: TopUpResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("options")
            optionsAdapter.toJson(writer, value.options)
            writer.name("default_option")
            defaultOptionAdapter.toJson(writer, value.defaultOption)
            writer.name("auto_topup_value")
            autoTopUpValueAdapter.toJson(writer, value.autoTopUpValue)
            writer.name("auto_topup_end_value")
            autoTopUpValueAdapter.toJson(writer, value.autoTopUpEndValue)
            writer.name("is_auto_topup_enabled")
            // No writer.name call in this method emits google_pay_save_card_amount or
            // google_pay_save_card_amount_formatted; those keys reach the writer only as the last
            // argument of this helper and the next one, placed between the previous value and the
            // next adapter write.
            BooleanJsonWriting.writeBooleanAndName(value.isAutoTopUpEnabled, autoTopUpEnabledAdapter, writer, "google_pay_save_card_amount")
            IntJsonWriting.writeIntAndName(
                value.googlePaySaveCardAmount,
                googlePaySaveCardAmountAdapter,
                writer,
                "google_pay_save_card_amount_formatted"
            )
            // No key is written directly before this value; the helper call above is the one
            // handed its key.
            googlePaySaveCardAmountFormattedAdapter.toJson(writer, value.googlePaySaveCardAmountFormatted)
            writer.name("merchant_name")
            googlePaySaveCardAmountFormattedAdapter.toJson(writer, value.merchantName)
            writer.endObject()
            return
        }
    }
}
