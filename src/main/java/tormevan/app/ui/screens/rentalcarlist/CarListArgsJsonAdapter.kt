/*
 * Converts CarListArgs to and from a JSON object whose six keys match its properties. It passes
 * each value to a Moshi adapter, and each adapter is built once when this class is created.
 * fromJson reads the keys in any order into nullable locals, then checks them in declaration
 * order, so the error names the first absent property. toJson writes all six keys in declaration
 * order.
 */
package tormevan.app.ui.screens.rentalcarlist

import helpers.ComposerHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi as JsonAdapterFactory
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options as JsonOptions
import tormevan.rider.data.rent.AvailableCarsResponseSuccess
import com.squareup.moshi.Types as ListScreens

class CarListArgsJsonAdapter(moshi: JsonAdapterFactory) :
    JsonAdapter<CarListArgs>() {

    /**
     * A key's position here gives its branch in fromJson, from 0 for availableCarsResponse to 5
     * for selectedAddons; any key not listed gives -1.
     */
    private val options: JsonOptions = JsonOptions.of("availableCarsResponse", "startZoneId", "endZoneId", "startDate", "endDate", "selectedAddons")

    private val availableCarsResponseSuccessAdapter: JsonAdapter<AvailableCarsResponseSuccess> = moshi.adapter(AvailableCarsResponseSuccess::class.java, kotlin.collections.emptySet(), "availableCarsResponse")

    /**
     * This one adapter handles both startZoneId and endZoneId.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, kotlin.collections.emptySet(), "startZoneId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "startDate")

    /**
     * The element type is the boxed Integer because a List cannot hold primitive ints.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(ListScreens.newParameterizedType(List::class.java, Int::class.javaObjectType), kotlin.collections.emptySet(), "selectedAddons")

    override fun fromJson(reader: JsonReader): CarListArgs {
        reader.beginObject()
        var availableCarsResponseSuccess: AvailableCarsResponseSuccess? = null
        var startZoneId: Int? = null
        var endZoneId: Int? = null
        var startDate: String? = null
        var endDate: String? = null
        var selectedAddons: List<Int>? = null
        while (reader.hasNext()) {
            // Keys not in the list take the -1 branch of this same when, so extra input fields are
            // skipped and do not fail the read.
            when (reader.selectName(options)) {
                0 -> {
                    // A key that holds JSON null throws unexpectedNull at once; a key that never
                    // appears is caught only after endObject.
                    if (availableCarsResponseSuccessAdapter.fromJson(reader).also { availableCarsResponseSuccess = it } == null) {
                        throw Util.unexpectedNull("availableCarsResponse", "availableCarsResponse", reader)
                    }
                }

                1 -> {
                    if (intAdapter.fromJson(reader).also { startZoneId = it } == null) {
                        throw Util.unexpectedNull("startZoneId", "startZoneId", reader)
                    }
                }

                2 -> {
                    if (intAdapter.fromJson(reader).also { endZoneId = it } == null) {
                        throw Util.unexpectedNull("endZoneId", "endZoneId", reader)
                    }
                }

                3 -> {
                    if (stringAdapter.fromJson(reader).also { startDate = it } == null) {
                        throw Util.unexpectedNull("startDate", "startDate", reader)
                    }
                }

                4 -> {
                    if (stringAdapter.fromJson(reader).also { endDate = it } == null) {
                        throw Util.unexpectedNull("endDate", "endDate", reader)
                    }
                }

                5 -> {
                    // Only null is refused, so an empty JSON array gives an empty selectedAddons.
                    if (listOfIntAdapter.fromJson(reader).also { selectedAddons = it } == null) {
                        throw Util.unexpectedNull("selectedAddons", "selectedAddons", reader)
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: if the input lacks both endZoneId and startDate, the error names endZoneId,
        // because this chain checks it first.
        return if (availableCarsResponseSuccess == null) {
            throw Util.missingProperty("availableCarsResponse", "availableCarsResponse", reader)
        } else if (startZoneId == null) {
            throw Util.missingProperty("startZoneId", "startZoneId", reader)
        } else if (endZoneId == null) {
            throw Util.missingProperty("endZoneId", "endZoneId", reader)
        } else if (startDate == null) {
            throw Util.missingProperty("startDate", "startDate", reader)
        } else if (endDate == null) {
            throw Util.missingProperty("endDate", "endDate", reader)
        } else if (selectedAddons != null) {
            // These !! calls cannot throw, because each earlier branch has already ruled out null.
            CarListArgs(
                availableCarsResponse = availableCarsResponseSuccess!!,
                startZoneId = startZoneId!!,
                endZoneId = endZoneId!!,
                startDate = startDate!!,
                endDate = endDate!!,
                selectedAddons = selectedAddons!!
            )
        } else {
            throw Util.missingProperty("selectedAddons", "selectedAddons", reader)
        }
    }

    /**
     * A null value throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: CarListArgs?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("availableCarsResponse")
        availableCarsResponseSuccessAdapter.toJson(writer, value.availableCarsResponse)
        writer.name("startZoneId")
        // Integer.valueOf boxes the primitive, because the adapter takes Int as an object.
        intAdapter.toJson(writer, Integer.valueOf(value.startZoneId))
        writer.name("endZoneId")
        // Writes endZoneId, then the next property name
        ComposerHelper.writeNamed(Integer.valueOf(value.endZoneId), intAdapter, writer, "startDate")
        stringAdapter.toJson(writer, value.startDate)
        writer.name("endDate")
        stringAdapter.toJson(writer, value.endDate)
        writer.name("selectedAddons")
        listOfIntAdapter.toJson(writer, value.selectedAddons)
        writer.endObject()
    }

    /**
     * Returns a fixed label that names the target type.
     */
    override fun toString(): String {
        val sb = StringBuilder(33)
        sb.append("GeneratedJsonAdapter(" + "CarListArgs" + ')')
        return sb.toString()
    }
}
