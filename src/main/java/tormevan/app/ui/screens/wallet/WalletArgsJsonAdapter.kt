/*
 * Reads and writes WalletArgs as a JSON object with the keys source, payRequired, closeOnSuccess
 * and amount. Reading starts from the class's defaults and overwrites each one whose key appears,
 * and source alone must be present. Writing always emits all four keys in that order.
 */
package tormevan.app.ui.screens.wallet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Moshi's adapter for [WalletArgs], in the form codegen writes (found by name through @JsonClass). */
class WalletArgsJsonAdapter(moshi: Moshi) : JsonAdapter<WalletArgs>() {
    /**
     * The order fixes the indexes selectName returns, 0 to 3, which the when branches below match.
     */
    private val options = JsonReader.Options.of("source", "payRequired", "closeOnSuccess", "amount")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "source")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "payRequired")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "amount")

    override fun fromJson(reader: JsonReader): WalletArgs {
        var source: String? = null
        var payRequired = false
        var closeOnSuccess = false
        // These start values mirror WalletArgs' defaults, so {"source":"SHARING"} reads as
        // WalletArgs("SHARING", false, false, 0).
        var amount = 0L
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is refused with unexpectedNull, even for the keys that may
                // be left out.
                0 -> source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source", reader)
                1 -> payRequired = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payRequired", "payRequired", reader)
                2 -> closeOnSuccess = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("closeOnSuccess", "closeOnSuccess", reader)
                3 -> amount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra keys never
                    // fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Without a source key the read fails with missingProperty.
        return WalletArgs(source ?: throw Util.missingProperty("source", "source", reader), payRequired, closeOnSuccess, amount)
    }

    override fun toJson(writer: JsonWriter, value: WalletArgs?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("source")
        stringAdapter.toJson(writer, value.source)
        writer.name("payRequired")
        booleanAdapter.toJson(writer, value.payRequired)
        writer.name("closeOnSuccess")
        booleanAdapter.toJson(writer, value.closeOnSuccess)
        writer.name("amount")
        longAdapter.toJson(writer, value.amount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WalletArgs)"
}
