/*
 * Decodes and encodes one loyalty level, which needs an id and carries five text fields that fall
 * back to empty strings. The five texts share one String adapter and one scratch array, indexed by
 * their position in the options after id. The names list gives each slot's key, used both for
 * errors and for writing. So the options, names, the array and the constructor's argument order
 * must stay aligned.
 */
package tormevan.rider.data.loyalty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Reads and writes LoyaltyLevel in Moshi codegen's form: absent keys take the class defaults. */
class LoyaltyLevelJsonAdapter(moshi: Moshi) : JsonAdapter<LoyaltyLevel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description", "points", "rides", "reward")
    private val idAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * Slot i holds the JSON key for options index i + 1; for example, index 3 reads points into
     * texts[2].
     */
    private val names = listOf("title", "description", "points", "rides", "reward")

    override fun toString(): String = "GeneratedJsonAdapter(LoyaltyLevel)"

    override fun fromJson(reader: JsonReader): LoyaltyLevel {
        var id: Int? = null
        val texts = arrayOfNulls<String>(5)
        reader.beginObject()
        while (reader.hasNext()) {
            when (val index = reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                in 1..5 -> texts[index - 1] = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(names[index - 1], names[index - 1], reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LoyaltyLevel(
                id ?: throw Util.missingProperty("id", "id", reader),
                texts[0] ?: "", texts[1] ?: "", texts[2] ?: "", texts[3] ?: "", texts[4] ?: "",
            )
    }

    override fun toJson(writer: JsonWriter, value: LoyaltyLevel?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        listOf(value.title, value.description, value.points, value.rides, value.reward).forEachIndexed { i, text ->
            writer.name(names[i])
            stringAdapter.toJson(writer, text)
        }
        writer.endObject()
    }
}
