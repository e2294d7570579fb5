/*
 * Reads a ring request's success answer into VehicleRingResponseSuccess and writes it back.
 * Unknown keys are skipped. message, the only key, clears bit 0 of mask when present. The close of
 * the object decides between the primary constructor and the reflective defaults constructor held
 * in constructorRef.
 */
package tormevan.rider.data.vehicle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Reads and writes VehicleRingResponseSuccess in Moshi codegen's form: absent keys take the class defaults. */
class VehicleRingResponseSuccessJsonAdapter(moshi: Moshi) : JsonAdapter<VehicleRingResponseSuccess>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message")
    private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    @Volatile
    private var constructorRef: Constructor<VehicleRingResponseSuccess>? = null

    override fun toString(): String = "GeneratedJsonAdapter(VehicleRingResponseSuccess)"

    override fun fromJson(reader: JsonReader): VehicleRingResponseSuccess {
        var message: String? = null
        // Bit 0 stands for message: set means take the default, and cleared means use what was
        // read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    message = messageAdapter.fromJson(reader)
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
            // Reached with mask -2, for example with {"message":"Ringing"} or {"message":null}. An
            // explicit null gives the same null the default would.
            return VehicleRingResponseSuccess(
                message,
            )
        }
        // Otherwise the defaults constructor fills in each absent key (a set mask bit).
        val constructor = constructorRef ?: VehicleRingResponseSuccess::class.java.getDeclaredConstructor(
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // mask and a null marker fill the extra parameters that the defaults constructor declares
        // after message.
        return constructor.newInstance(
            message,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: VehicleRingResponseSuccess?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("message")
        messageAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
