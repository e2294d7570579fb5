/*
 * Moves a TaxiClassesBody to and from JSON: a ride list of strings, two plain strings and an
 * optional Boolean. fromJson gathers the four keys in any order into nullable locals, skipping
 * others, and builds the body after endObject; toJson always emits all four keys in declaration
 * order.
 */
package tormevan.rider.data.taxi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Adapter Moshi looks up for TaxiClassesBody (generateAdapter = true); the first three fields are
 * required, scheduled_date may be null.
 */
class TaxiClassesBodyJsonAdapter(moshi: Moshi) : JsonAdapter<TaxiClassesBody>() {
    /**
     * Position in this list is the branch index in fromJson: ride 0, alternate_phone_number 1,
     * date 2, scheduled_date 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ride", "alternate_phone_number",
            "date", "scheduled_date")

    /**
     * Requested with the parameterized type List<String> so Moshi can choose an adapter for the
     * string elements.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "ride")

    /**
     * Shared by alternate_phone_number and date, which are both plain strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "alternatePhoneNumber")

    /**
     * Boolean::class.javaObjectType asks for the boxed type, matching the nullable Boolean? field.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "scheduledDate")

    override fun fromJson(reader: JsonReader): TaxiClassesBody {
        var ride: List<String>? = null
        var alternatePhoneNumber: String? = null
        var date: String? = null
        var scheduledDate: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> ride = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ride", "ride", reader)
                1 -> alternatePhoneNumber = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("alternatePhoneNumber", "alternate_phone_number", reader)
                2 -> date = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("date", "date", reader)
                // No null check here: a JSON null and an absent key both leave scheduledDate null,
                // so the two cannot be told apart afterwards.
                3 -> scheduledDate = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the three required fields are checked; e.g. {"ride":["a"],"date":"d"} throws
        // missingProperty for alternate_phone_number.
        return TaxiClassesBody(
                ride = ride ?: throw Util.missingProperty("ride", "ride", reader),
                alternatePhoneNumber = alternatePhoneNumber
                        ?: throw Util.missingProperty("alternatePhoneNumber", "alternate_phone_number", reader),
                date = date ?: throw Util.missingProperty("date", "date", reader),
                scheduledDate = scheduledDate,
        )
    }

    override fun toJson(writer: JsonWriter, value_: TaxiClassesBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ride")
        listOfStringAdapter.toJson(writer, value_.ride)
        writer.name("alternate_phone_number")
        stringAdapter.toJson(writer, value_.alternatePhoneNumber)
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        // The name is always written; a null value goes through the nullable adapter, so whether
        // the key survives depends on the writer's serializeNulls setting.
        writer.name("scheduled_date")
        nullableBooleanAdapter.toJson(writer, value_.scheduledDate)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TaxiClassesBody)"
}
