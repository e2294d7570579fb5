/*
 * Converts Station objects to and from JSON objects with the snake_case keys listed in options,
 * using one Moshi adapter per value type. fromJson walks the object once, matching each key by its
 * index in options and storing its value in a local nullable variable. It builds the Station only
 * after endObject, so all seven keys must appear; a repeated key keeps its last value. toJson
 * writes the same seven keys back, so its output carries every key fromJson requires.
 */
package tormevan.app.data.vehicle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import tormevan.app.data.map.Coordinates

class StationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Station>() {
    /**
     * The order matters because selectName returns the position of the matched key and the when
     * branches in fromJson are numbered by it; inserting a key here shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "total_slots", "available_slots", "coordinates", "dock_station_configuration_id", "title", "types")

    /**
     * One Int adapter serves id, total_slots and available_slots; the last argument only names the
     * property in lookup error messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")
    private val coordinatesAdapter: JsonAdapter<Coordinates> = moshi.adapter(Coordinates::class.java, emptySet(), "coordinates")
    /**
     * Shared by dock_station_configuration_id and title.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "stationConfigurationId")
    private val stringListAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "types",
    )

    override fun fromJson(reader: JsonReader): Station {
        var stationId: Int? = null
        var totalSlots: Int? = null
        var availableSlots: Int? = null
        var coordinates: Coordinates? = null
        var stationConfigurationId: String? = null
        var title: String? = null
        var types: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a known key throws at once instead of leaving the variable
                // unset, so null is reported with unexpectedNull while an absent key is reported
                // with missingProperty after the loop.
                0 -> stationId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> totalSlots = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalSlots", "total_slots", reader)
                2 -> availableSlots = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availableSlots", "available_slots", reader)
                3 -> coordinates = coordinatesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coordinates", "coordinates", reader)
                4 -> stationConfigurationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stationConfigurationId", "dock_station_configuration_id", reader)
                5 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                6 -> types = stringListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("types_", "types", reader)
                else -> {
                    // selectName returned -1 without consuming the name, so both the name and its
                    // value are skipped to keep the reader positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A variable still null here means its key never appeared. For example, JSON lacking title
        // throws missingProperty naming both title and the JSON key, after the whole object has
        // already been consumed.
        return Station(
            stationId = stationId ?: throw Util.missingProperty("id", "id", reader),
            totalSlots = totalSlots ?: throw Util.missingProperty("totalSlots", "total_slots", reader),
            availableSlots = availableSlots ?: throw Util.missingProperty("availableSlots", "available_slots", reader),
            coordinates = coordinates ?: throw Util.missingProperty("coordinates", "coordinates", reader),
            stationConfigurationId = stationConfigurationId ?: throw Util.missingProperty("stationConfigurationId", "dock_station_configuration_id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            types = types ?: throw Util.missingProperty("types_", "types", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: Station?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.stationId)
        writer.name("total_slots")
        intAdapter.toJson(writer, value.totalSlots)
        writer.name("available_slots")
        intAdapter.toJson(writer, value.availableSlots)
        writer.name("coordinates")
        coordinatesAdapter.toJson(writer, value.coordinates)
        writer.name("dock_station_configuration_id")
        stringAdapter.toJson(writer, value.stationConfigurationId)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("types")
        stringListAdapter.toJson(writer, value.types)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Station)"
}
