/*
 * Reads and writes CurrentFlowResponse, whose only field flow may be null or absent. fromJson
 * records in a bit mask whether flow appeared. If it did, the primary constructor is called;
 * otherwise the Kotlin defaults constructor is found by reflection once, cached in constructorRef,
 * and called so that the declared default applies.
 */
package tormevan.app.data.app

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import moshiutil.Util

class CurrentFlowResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CurrentFlowResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("flow")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "flow")

    /**
     * Volatile makes a constructor cached by one thread visible to others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CurrentFlowResponse>? = null

    override fun fromJson(reader: JsonReader): CurrentFlowResponse {
        var flow: String? = null
        // All bits start set, and bit 0 stands for flow still needing its default.
        var flag = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit null is accepted here and counts as present.
                    flow = stringAdapter.fromJson(reader)
                    // Example: -1 and not 1 gives -2, the value checked after the loop.
                    flag = flag and 1.inv()
                }
            }
        }
        reader.endObject()
        return when {
            flag == -2 -> CurrentFlowResponse(flow)
            else -> {
                // The mask is still -1 here, so the defaults constructor receives it with a null
                // marker and fills in flow's default for the set bit.
                val ctor = constructorRef ?: CurrentFlowResponse::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
                ctor.newInstance(flow, flag, /* DefaultConstructorMarker */ null)
            }
        }
    }

    override fun toJson(writer: JsonWriter, currentFlowResponse: CurrentFlowResponse?) {
        if (currentFlowResponse == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("flow")
        stringAdapter.toJson(writer, currentFlowResponse.flow)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CurrentFlowResponse)"
}
