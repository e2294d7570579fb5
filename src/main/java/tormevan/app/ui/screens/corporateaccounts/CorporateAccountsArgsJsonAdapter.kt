/*
 * Maps CorporateAccountsArgs to and from a JSON object with a single controlFlow string. fromJson
 * skips unknown keys and lets a repeated controlFlow overwrite the earlier one. It rejects a JSON
 * null at once and reports an absent key once the object has closed. toJson writes the one key.
 */
package tormevan.app.ui.screens.corporateaccounts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import app.core.c_2

/**
 * Generated JsonAdapter for [CorporateAccountsArgs].
 */
class CorporateAccountsArgsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CorporateAccountsArgs>() {
    private val options: c_2 = c_2.n("controlFlow")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        setOf(),
        "controlFlow"
    )

    /**
     * The capacity matches exactly: 21 characters of prefix, 21 of the class name and 1
     * parenthesis make 43.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("CorporateAccountsArgs").append(')')
    }

    override fun fromJson(reader: JsonReader): CorporateAccountsArgs {
        // Null marks a key not yet read; a JSON null value never reaches this variable.
        var controlFlow: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options.options)) {
                0 ->  {
                    val value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("controlFlow",
                            "controlFlow", reader)

                    controlFlow = value_
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // {"controlFlow":"x"} builds the object, while {} or an object holding only unknown keys
        // throws missingProperty.
        return CorporateAccountsArgs(
            controlFlow = controlFlow ?: throw Util.missingProperty("controlFlow", "controlFlow", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CorporateAccountsArgs?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("controlFlow")
        stringAdapter.toJson(writer, value_.controlFlow)
        writer.endObject()
    }
}
