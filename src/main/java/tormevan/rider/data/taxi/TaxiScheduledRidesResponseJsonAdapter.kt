package tormevan.rider.data.taxi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Reads and writes TaxiScheduledRidesResponse in Moshi codegen's form: absent keys take the class defaults. */
class TaxiScheduledRidesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TaxiScheduledRidesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rides")
    private val ridesAdapter: JsonAdapter<List<ScheduledRide>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ScheduledRide::class.java), emptySet(), "rides")

    @Volatile
    private var constructorRef: Constructor<TaxiScheduledRidesResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TaxiScheduledRidesResponse)"

    override fun fromJson(reader: JsonReader): TaxiScheduledRidesResponse {
        var rides: List<ScheduledRide>? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    rides = ridesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rides", "rides", reader)
                    mask = mask and (1 shl 0).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every key with a default was present: the primary constructor takes the values as read.
        if (mask == -2) {
            return TaxiScheduledRidesResponse(
                rides as List<ScheduledRide>,
            )
        }
        // Otherwise the defaults constructor fills in each absent key (a set mask bit).
        val constructor = constructorRef ?: TaxiScheduledRidesResponse::class.java.getDeclaredConstructor(
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        return constructor.newInstance(
            rides,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: TaxiScheduledRidesResponse?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("rides")
        ridesAdapter.toJson(writer, value.rides)
        writer.endObject()
    }
}
