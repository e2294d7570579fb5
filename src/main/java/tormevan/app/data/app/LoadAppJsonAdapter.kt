/*
 * Reads and writes LoadApp as a JSON object with one required status key. An explicit null status
 * throws unexpectedNull at once, a missing one throws missingProperty after the object closes, and
 * other keys are skipped. toJson writes status alone and rejects a null value.
 */
package tormevan.app.data.app

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import moshiutil.Util

class LoadAppJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoadApp>() {

    private val options: JsonReader.Options = JsonReader.Options.of("status")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")

    override fun fromJson(reader: JsonReader): LoadApp {
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // Example: {"status":null} fails here, while {} gets through the loop and fails at
                // the return below.
                0 -> status = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
            }
        }
        reader.endObject()
        // status is null here only if the key never appeared, since an explicit null already
        // threw.
        return LoadApp(status ?: throw Util.missingProperty("status", "status", reader))
    }

    override fun toJson(writer: JsonWriter, loadApp: LoadApp?) {
        if (loadApp == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, loadApp.status)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LoadApp)"
}
