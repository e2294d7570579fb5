/*
 * Reads and writes the rider's active loyalty level, where id, level and message are all optional
 * and default to null. Each of the three keys owns one bit of a mask that starts as -1, and
 * reading a key clears its bit even when its value is null. The final mask picks the primary
 * constructor when all three keys appeared, and the cached defaults constructor otherwise. Nested
 * level objects are handed to the LoyaltyLevel adapter that Moshi provides.
 */
package tormevan.rider.data.loyalty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Reads and writes ActiveLevel in Moshi codegen's form: absent keys take the class defaults. */
class ActiveLevelJsonAdapter(moshi: Moshi) : JsonAdapter<ActiveLevel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "level", "message")
    private val idAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    private val levelAdapter: JsonAdapter<LoyaltyLevel?> = moshi.adapter(LoyaltyLevel::class.java, emptySet(), "level")
    private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * Filled by the first read that misses a key and reused after that. Threads that race may each
     * look it up, and their lookups are equivalent.
     */
    @Volatile
    private var constructorRef: Constructor<ActiveLevel>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ActiveLevel)"

    override fun fromJson(reader: JsonReader): ActiveLevel {
        var id: Int? = null
        var level: LoyaltyLevel? = null
        var message: String? = null
        // Bits 0, 1 and 2 map to id, level and message; clearing all three gives -1 and ~7 = -8.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = idAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    level = levelAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    message = messageAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every key with a default was present: the primary constructor takes the values as read.
        if (mask == -8) {
            return ActiveLevel(
                id,
                level,
                message,
            )
        }
        // Otherwise the defaults constructor fills in each absent key (a set mask bit).
        val constructor = constructorRef ?: ActiveLevel::class.java.getDeclaredConstructor(
            Int::class.javaObjectType,
            LoyaltyLevel::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // For example, an object holding only level leaves mask -1 and ~2 = -3. Bits 0 and 2 are
        // still set, so id and message take their null defaults.
        return constructor.newInstance(
            id,
            level,
            message,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: ActiveLevel?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("level")
        levelAdapter.toJson(writer, value.level)
        writer.name("message")
        messageAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
