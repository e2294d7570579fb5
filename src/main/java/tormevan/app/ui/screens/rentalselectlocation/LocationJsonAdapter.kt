/*
 * Converts Location to and from a JSON object with the keys id and title, and both must be present
 * and non-null. fromJson accepts the keys in any order and skips unknown ones, then checks id
 * before title once the object has ended. toJson always writes id first and title second.
 */
package tormevan.app.ui.screens.rentalselectlocation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi as JsonAdapterFactory
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options as JsonOptions

class LocationJsonAdapter(moshi: JsonAdapterFactory) :
    JsonAdapter<Location>() {

    /**
     * The key order sets what selectName returns: 0 for id, 1 for title, and -1 for anything else.
     */
    private val options: JsonOptions = JsonOptions.of("id", "title")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, kotlin.collections.emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "title")

    override fun fromJson(reader: JsonReader): Location {
        reader.beginObject()
        var id: Int? = null
        var title: String? = null
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            if (index != -1) {
                when (index) {
                    0 -> {
                        // A key that holds JSON null throws unexpectedNull here, while an absent
                        // key throws missingProperty after endObject.
                        if (intAdapter.fromJson(reader).also { id = it } == null) {
                            throw Util.unexpectedNull("id", "id", reader)
                        }
                    }

                    1 -> {
                        if (stringAdapter.fromJson(reader).also { title = it } == null) {
                            throw Util.unexpectedNull("title", "title", reader)
                        }
                    }
                }
            } else {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // Example: {"title":"A"} gets through the loop but fails here, because id is still null.
        return if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        } else if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        } else {
            Location(id!!, title!!)
        }
    }

    /**
     * A null value throws; it is not written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: Location?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // The int is boxed because the adapter takes Int as an object.
        intAdapter.toJson(writer, Integer.valueOf(value.id))
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    /**
     * Returns a fixed label that names the target type.
     */
    override fun toString(): String {
        val sb = StringBuilder(30)
        sb.append("GeneratedJsonAdapter(" + "Location" + ')')
        return sb.toString()
    }
}
