package tormevan.rider.data.taxi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Reads and writes TaxiClassesBody in Moshi codegen's form: absent keys take the class defaults. */
class TaxiClassesBodyJsonAdapter(moshi: Moshi) : JsonAdapter<TaxiClassesBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ride", "alternate_phone_number", "date", "scheduled_date")
    private val rideAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "ride")
    private val alternatePhoneNumberAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "alternatePhoneNumber")
    private val dateAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "date")
    private val scheduledDateAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "scheduledDate")

    override fun toString(): String = "GeneratedJsonAdapter(TaxiClassesBody)"

    override fun fromJson(reader: JsonReader): TaxiClassesBody {
        var ride: List<String>? = null
        var alternatePhoneNumber: String? = null
        var date: String? = null
        var scheduledDate: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> ride = rideAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ride", "ride", reader)
                1 -> alternatePhoneNumber = alternatePhoneNumberAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alternatePhoneNumber", "alternate_phone_number", reader)
                2 -> date = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
                3 -> scheduledDate = scheduledDateAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TaxiClassesBody(
                ride ?: throw Util.missingProperty("ride", "ride", reader),
                alternatePhoneNumber ?: throw Util.missingProperty("alternatePhoneNumber", "alternate_phone_number", reader),
                date ?: throw Util.missingProperty("date", "date", reader),
                scheduledDate,
            )
    }

    override fun toJson(writer: JsonWriter, value: TaxiClassesBody?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("ride")
        rideAdapter.toJson(writer, value.ride)
        writer.name("alternate_phone_number")
        alternatePhoneNumberAdapter.toJson(writer, value.alternatePhoneNumber)
        writer.name("date")
        dateAdapter.toJson(writer, value.date)
        writer.name("scheduled_date")
        scheduledDateAdapter.toJson(writer, value.scheduledDate)
        writer.endObject()
    }
}
