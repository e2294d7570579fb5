/*
 * Reads and writes CurrentFlowResponse, whose only key, flow, may be absent or null. fromJson
 * records in bit 0 of a mask whether the key appeared. If it did, the ordinary constructor gets
 * the parsed value. Otherwise Kotlin's synthetic defaults constructor is called reflectively so
 * flow takes its declared default. That constructor is found once and kept in a volatile field,
 * and toJson writes the flow key every time.
 */
package tormevan.rider.data.app

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CurrentFlowResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CurrentFlowResponse>() {
    private val options: Options = Options.of("flow")

    /**
     * Typed as non-null String, yet fromJson below keeps its null result for a JSON null instead
     * of throwing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "flow"
    )

    @Volatile
    private var constructor: Constructor<CurrentFlowResponse>? = null

    override fun fromJson(reader: JsonReader): CurrentFlowResponse {
        var flow: String? = null
        // -1 sets every bit; bit 0 stands for flow, the constructor's only parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    flow = stringAdapter.fromJson(reader)
                    // Runs for an explicit null too: {"flow":null} gives mask 0xfffffffe and the
                    // direct path with null, while {} leaves the mask at -1 and takes the
                    // reflective path.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CurrentFlowResponse(
                flow = flow
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CurrentFlowResponse> = this.constructor ?:
                CurrentFlowResponse::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructor = it
                }
            // Passes flow (null on this path), the mask with bit 0 still set so the default is
            // used, and null for the marker parameter.
            return localConstructor.newInstance(
                flow,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CurrentFlowResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("flow")
        stringAdapter.toJson(writer, value_.flow)
        writer.endObject()
    }

    /**
     * 41 is 21 for the prefix, 19 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("CurrentFlowResponse").append(')')
    }
}
