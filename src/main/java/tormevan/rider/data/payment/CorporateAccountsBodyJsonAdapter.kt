/*
 * Converts CorporateAccountsBody to and from a JSON object holding one flow key. fromJson reads
 * keys until the object ends, passes the flow value through the String adapter and skips any other
 * key. It builds the body only after the closing brace. toJson writes the single key back.
 */
package tormevan.rider.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class CorporateAccountsBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CorporateAccountsBody>() {

    private val options = JsonReader.Options.of("flow")
    private val controlFlowAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "controlFlow")

    override fun fromJson(reader: JsonReader): CorporateAccountsBody? {
        var controlFlow: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for an unknown key that is still
            // unread, which is why skipName comes before skipValue.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null fails here and an absent key fails below; a repeated flow key
                    // keeps the last value.
                    controlFlow = controlFlowAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("controlFlow", "flow", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CorporateAccountsBody(
            controlFlow ?: throw Util.missingProperty("controlFlow", "flow", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: CorporateAccountsBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("flow")
        controlFlowAdapter.toJson(writer, value.controlFlow)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CorporateAccountsBody)"
    }
}
