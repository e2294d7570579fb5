/*
 * Reads and writes the createRenlaLor body, whose only key, corporate_account_id, is a nullable
 * Int. fromJson skips any other key and never fails for a missing or null id; both give null.
 * toJson always writes the key.
 */
package tormevan.rider.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Reads and writes RenlaLorBody in Moshi codegen's form: absent keys take the class defaults. */
class RenlaLorBodyJsonAdapter(moshi: Moshi) : JsonAdapter<RenlaLorBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("corporate_account_id")
    /**
     * The boxed Int type lets a null id through, which a new account needs.
     */
    private val renlaLorIdAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "renlaLorId")

    override fun toString(): String = "GeneratedJsonAdapter(RenlaLorBody)"

    override fun fromJson(reader: JsonReader): RenlaLorBody {
        var renlaLorId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key keeps its last value, since each read overwrites renlaLorId.
                0 -> renlaLorId = renlaLorIdAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RenlaLorBody(
                renlaLorId,
            )
    }

    override fun toJson(writer: JsonWriter, value: RenlaLorBody?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("corporate_account_id")
        renlaLorIdAdapter.toJson(writer, value.renlaLorId)
        writer.endObject()
    }
}
