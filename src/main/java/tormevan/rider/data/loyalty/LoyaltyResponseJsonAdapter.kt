/*
 * Turns the user/loyalty JSON object into a LoyaltyResponse and back. fromJson reads each known
 * key through its own delegate adapter and clears that key's bit in an int mask. When all three
 * keys appeared, it calls the primary constructor. Otherwise it passes the mask to the Kotlin
 * defaults constructor, which is looked up once by reflection and kept in constructorRef. toJson
 * always writes all three keys in one fixed order.
 */
package tormevan.rider.data.loyalty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Reads and writes LoyaltyResponse in Moshi codegen's form: absent keys take the class defaults. */
class LoyaltyResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LoyaltyResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "levels", "program_icon")
    private val dataAdapter: JsonAdapter<ActiveLevel?> = moshi.adapter(ActiveLevel::class.java, emptySet(), "data")
    private val entireLoyaltyListAdapter: JsonAdapter<List<LoyaltyLevel>?> = moshi.adapter(Types.newParameterizedType(List::class.java, LoyaltyLevel::class.java), emptySet(), "entireLoyaltyList")
    private val programIconAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "programIcon")

    @Volatile
    private var constructorRef: Constructor<LoyaltyResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(LoyaltyResponse)"

    override fun fromJson(reader: JsonReader): LoyaltyResponse {
        var data: ActiveLevel? = null
        var entireLoyaltyList: List<LoyaltyLevel>? = null
        var programIcon: String? = null
        // Bits 0, 1 and 2 stand for data, levels and program_icon. A bit still set after the loop
        // marks that key as absent, so its class default applies.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = dataAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    // A present but null "levels" fails here with unexpectedNull. An absent one
                    // falls back to emptyList through the mask. data and program_icon accept null.
                    entireLoyaltyList = entireLoyaltyListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entireLoyaltyList", "levels", reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    programIcon = programIconAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                -1 -> {
                    // selectName gives -1 for a key not in options. Its name and whole value,
                    // nested or not, are skipped so the reader stays in step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every key with a default was present: the primary constructor takes the values as read.
        if (mask == -8) {
            return LoyaltyResponse(
                data,
                entireLoyaltyList as List<LoyaltyLevel>,
                programIcon,
            )
        }
        // Otherwise the defaults constructor fills in each absent key (a set mask bit).
        val constructor = constructorRef ?: LoyaltyResponse::class.java.getDeclaredConstructor(
            ActiveLevel::class.java,
            List::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // Worked case: only "levels" present gives mask -1 with bit 1 cleared, which is -3. Bits 0
        // and 2 stay set, so data and programIcon take their null defaults while the read list is
        // kept. The trailing null fills the marker parameter.
        return constructor.newInstance(
            data,
            entireLoyaltyList,
            programIcon,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: LoyaltyResponse?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.name("levels")
        entireLoyaltyListAdapter.toJson(writer, value.entireLoyaltyList)
        writer.name("program_icon")
        programIconAdapter.toJson(writer, value.programIcon)
        writer.endObject()
    }
}
