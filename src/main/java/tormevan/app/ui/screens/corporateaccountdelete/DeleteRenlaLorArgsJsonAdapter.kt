/*
 * Reads and writes DeleteRenlaLorArgs as a JSON object holding only renlaLorId. fromJson keeps the
 * last renlaLorId value seen and skips any other key. It fails right away on a JSON null, and
 * after the object closes it fails if the key never appeared. toJson always writes that single
 * key.
 */
package tormevan.app.ui.screens.corporateaccountdelete

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import app.core.c_2

/**
 * Generated JsonAdapter for [DeleteRenlaLorArgs].
 */
class DeleteRenlaLorArgsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeleteRenlaLorArgs>() {
    private val options: c_2 = c_2.n("renlaLorId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        setOf(),
        "renlaLorId"
    )

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("DeleteRenlaLorArgs").append(')')
    }

    override fun fromJson(reader: JsonReader): DeleteRenlaLorArgs {
        // Here null only means "not seen yet", because a JSON null value throws before it can be
        // stored.
        var renlaLorId: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options.options)) {
                0 ->  {
                    val value_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("renlaLorId",
                            "renlaLorId", reader)

                    renlaLorId = value_
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The presence check runs only after endObject. For example, {"other":1} leaves renlaLorId
        // null and ends in missingProperty.
        return DeleteRenlaLorArgs(
            renlaLorId = renlaLorId ?: throw Util.missingProperty("renlaLorId",
                    "renlaLorId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeleteRenlaLorArgs?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("renlaLorId")
        // The primitive Int property is boxed to match the adapter's Int type.
        intAdapter.toJson(writer, value_.renlaLorId)
        writer.endObject()
    }
}
