/*
 * Reads and writes AvailableCarsResponseError for Moshi. Since every property is nullable,
 * fromJson never throws for a missing or null key: each value is stored as read and passed
 * straight to the constructor, while unknown keys are skipped.
 */
package tormevan.rider.data.rent

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import tormevan.app.data.user.Fleet
import com.squareup.moshi.Types as ListScreens

class AvailableCarsResponseErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AvailableCarsResponseError>() {
    private val options: Options = Options.of("rental_fleets",
        "message_title",
        "message")

    /**
     * Types, imported as ListScreens, builds the List<Fleet> type so Moshi supplies an adapter
     * that reads each element as a Fleet.
     */
    private val listOfFleetAdapter: JsonAdapter<List<Fleet>?> = moshi.adapter<List<Fleet>?>(
        ListScreens.newParameterizedType(List::class.java, Fleet::class.java), emptySet(),
        "rentalFleets")

    /**
     * Shared by message_title and message.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "messageTitle")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): AvailableCarsResponseError {
        var rentalFleets: List<Fleet>? = null
        var messageTitle: String? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The cast only narrows the static type; the list comes from the adapter built for
                // List<Fleet>, and a JSON null stays null.
                0 -> rentalFleets =
                    listOfFleetAdapter.fromJson(reader) as List<Fleet>?

                1 -> messageTitle = stringAdapter.fromJson(reader)
                2 -> message = stringAdapter.fromJson(reader)
                -1 -> {
                    // Skips the key and its whole value, nested arrays or objects included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AvailableCarsResponseError(
            rentalFleets = rentalFleets,
            messageTitle = messageTitle,
            message = message,
        )
    }

    override fun toJson(writer: JsonWriter, value_: AvailableCarsResponseError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rental_fleets")
        listOfFleetAdapter.toJson(writer, value_.rentalFleets)
        writer.name("message_title")
        stringAdapter.toJson(writer, value_.messageTitle)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    /**
     * 48 is 21 for the prefix, 26 for the type name and 1 for the closing bracket.
     */
    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("AvailableCarsResponseError")
            append(')') }
}
