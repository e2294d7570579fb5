/*
 * Converts BelreVoLocationArgs to and from a JSON object with the keys pickupLocation and zones.
 * Each element of zones goes through the Moshi adapter for Location. fromJson needs both keys with
 * non-null values and skips any others; toJson writes both keys in a fixed order.
 */
package tormevan.app.ui.screens.rentalselectlocation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi as JsonAdapterFactory
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.Types as ListScreens

class BelreVoLocationArgsJsonAdapter(moshi: JsonAdapterFactory) :
    JsonAdapter<BelreVoLocationArgs>() {

    private val options: JsonOptions = JsonOptions.of("pickupLocation", "zones")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, kotlin.collections.emptySet(), "pickupLocation")

    /**
     * Types builds the List<Location> type at runtime, so Moshi can see the element type.
     */
    private val listOfLocationAdapter: JsonAdapter<List<Location>> = moshi.adapter(ListScreens.newParameterizedType(List::class.java, Location::class.java), kotlin.collections.emptySet(), "zones")

    override fun fromJson(reader: JsonReader): BelreVoLocationArgs {
        reader.beginObject()
        var pickupLocation: Boolean? = null
        var zones: List<Location>? = null
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            if (index != -1) {
                when (index) {
                    0 -> {
                        // A JSON null here throws at once; a missing key is found only after the
                        // loop.
                        if (booleanAdapter.fromJson(reader).also { pickupLocation = it } == null) {
                            throw Util.unexpectedNull("pickupLocation", "pickupLocation", reader)
                        }
                    }

                    1 -> {
                        // Only null fails, so an empty zones array is accepted.
                        if (listOfLocationAdapter.fromJson(reader).also { zones = it } == null) {
                            throw Util.unexpectedNull("zones", "zones", reader)
                        }
                    }
                }
            } else {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // pickupLocation is checked first, so an object that lacks both keys reports
        // pickupLocation.
        return if (pickupLocation == null) {
            throw Util.missingProperty("pickupLocation", "pickupLocation", reader)
        } else if (zones != null) {
            BelreVoLocationArgs(pickupLocation!!, zones!!)
        } else {
            throw Util.missingProperty("zones", "zones", reader)
        }
    }

    /**
     * A null value throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: BelreVoLocationArgs?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pickupLocation")
        // The Boolean is boxed because the adapter takes Boolean as an object.
        booleanAdapter.toJson(writer, java.lang.Boolean.valueOf(value.pickupLocation))
        writer.name("zones")
        listOfLocationAdapter.toJson(writer, value.zones)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(44)
        sb.append("GeneratedJsonAdapter(" + "BelreVoLocationArgs" + ')')
        return sb.toString()
    }
}
