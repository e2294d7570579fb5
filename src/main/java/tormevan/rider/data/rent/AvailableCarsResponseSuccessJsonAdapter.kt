/*
 * Reads and writes AvailableCarsResponseSuccess for Moshi. fromJson gathers vehicle_models and
 * localized_title into locals and rejects either one when it is given as JSON null. After the
 * object ends it supplies an empty list for absent models but throws if the title is absent.
 */
package tormevan.rider.data.rent

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.Types as ListScreens
import tormevan.app.data.rent.RentVehicleModel

class AvailableCarsResponseSuccessJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AvailableCarsResponseSuccess>() {
    private val options: Options = Options.of("vehicle_models", "localized_title")

    /**
     * The parameterized List<RentVehicleModel> type lets Moshi pick the element adapter for
     * RentVehicleModel.
     */
    private val listOfRentVehicleModelAdapter: JsonAdapter<List<RentVehicleModel>>
            = moshi.adapter<List<RentVehicleModel>>(ListScreens.newParameterizedType(List::class.java,
        RentVehicleModel::class.java), emptySet(), "cars")

    private val stringAdapter: JsonAdapter<String>
            = moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): AvailableCarsResponseSuccess {
        var cars: List<RentVehicleModel>? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null list throws, yet an absent key gives an empty list below, so
                // {"localized_title":"T"} parses with no cars while a vehicle_models value of null
                // fails.
                0 -> cars = listOfRentVehicleModelAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("cars", "vehicle_models", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "localized_title", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Title has no default in the data class, so its absence is reported as a missing property
        // rather than filled in.
        return AvailableCarsResponseSuccess(
            cars = cars ?: emptyList(),
            title = title ?: throw Util.missingProperty("title", "localized_title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AvailableCarsResponseSuccess?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("vehicle_models")
        listOfRentVehicleModelAdapter.toJson(writer, value_.cars)
        writer.name("localized_title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    /**
     * 50 is the label's exact length: 21 for the prefix, 28 for the type name and 1 for the
     * bracket.
     */
    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("AvailableCarsResponseSuccess")
            append(')') }
}
