/*
 * Turns the backend's language-change JSON into a LocalizationResponse and back. Both the language
 * and the translations map are required: each key, when present, is decoded by its own delegate
 * adapter, built once from the Moshi instance. The object is constructed only after the whole JSON
 * object has been read. The reader loop and the writer use the same two key names, so whatever
 * toJson writes, fromJson reads back.
 */
package tormevan.core.data.app

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for LocalizationResponse, in the form of the generated ones; both keys are
 * required.
 */
class LocalizationResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LocalizationResponse>() {
    /**
     * Position in this list is the index selectName returns, so the when branches below must
     * follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("language", "translations")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "language")

    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "translations")

    override fun toString(): String = "GeneratedJsonAdapter(LocalizationResponse)"

    override fun fromJson(reader: JsonReader): LocalizationResponse {
        var language: String? = null
        var translations: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value. An explicit null is rejected here,
                // while an absent key is only caught after the loop.
                0 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language", "language", reader)
                1 -> translations = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("translations", "translations", reader)
                -1 -> {
                    // selectName leaves an unknown name unread, so the name is skipped before its
                    // value and the key is ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LocalizationResponse(
            language = language ?: throw Util.missingProperty("language", "language", reader),
            translations = translations ?: throw Util.missingProperty("translations", "translations", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: LocalizationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("language")
        stringAdapter.toJson(writer, value_.language)
        writer.name("translations")
        mapOfStringStringAdapter.toJson(writer, value_.translations)
        writer.endObject()
    }
}
