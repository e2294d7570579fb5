/*
 * Converts the join request body, a required level id and a required time zone string, to and from
 * JSON. Neither field has a default, so there is no mask or defaults constructor: values are
 * collected while reading. A missing or null key stops the read with a Moshi error that names both
 * the Kotlin property and the JSON key.
 */
package tormevan.rider.data.loyalty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Reads and writes JoinLoyaltyLevelBody in Moshi codegen's form: absent keys take the class defaults. */
class JoinLoyaltyLevelBodyJsonAdapter(moshi: Moshi) : JsonAdapter<JoinLoyaltyLevelBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("level_id", "timezone")
    /**
     * Uses the primitive Int type, matching the non-null levelId.
     */
    private val levelIdAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.java, emptySet(), "levelId")
    private val timezoneAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "timezone")

    override fun toString(): String = "GeneratedJsonAdapter(JoinLoyaltyLevelBody)"

    override fun fromJson(reader: JsonReader): JoinLoyaltyLevelBody {
        var levelId: Int? = null
        var timezone: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The first argument is the Kotlin property name and the second the JSON key, so
                // the two can differ in the error, as with levelId and level_id.
                0 -> levelId = levelIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("levelId", "level_id", reader)
                1 -> timezone = timezoneAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timezone", "timezone", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return JoinLoyaltyLevelBody(
                levelId ?: throw Util.missingProperty("levelId", "level_id", reader),
                timezone ?: throw Util.missingProperty("timezone", "timezone", reader),
            )
    }

    override fun toJson(writer: JsonWriter, value: JoinLoyaltyLevelBody?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        // Keys are always written in the order level_id, timezone, whatever order they were read
        // in.
        writer.beginObject()
        writer.name("level_id")
        levelIdAdapter.toJson(writer, value.levelId)
        writer.name("timezone")
        timezoneAdapter.toJson(writer, value.timezone)
        writer.endObject()
    }
}
