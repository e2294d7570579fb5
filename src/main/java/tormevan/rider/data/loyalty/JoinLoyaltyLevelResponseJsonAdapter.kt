/*
 * Reads and writes the join answer, whose single optional dialog object becomes an ActiveLevel
 * through the adapter Moshi supplies. Bit 0 of a mask starting at -1 tracks whether the dialog key
 * appeared. The result chooses between the primary constructor and the defaults constructor, which
 * is fetched by reflection and kept in a volatile field.
 */
package tormevan.rider.data.loyalty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Reads and writes JoinLoyaltyLevelResponse in Moshi codegen's form: absent keys take the class defaults. */
class JoinLoyaltyLevelResponseJsonAdapter(moshi: Moshi) : JsonAdapter<JoinLoyaltyLevelResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("dialog")
    private val dialogAdapter: JsonAdapter<ActiveLevel?> = moshi.adapter(ActiveLevel::class.java, emptySet(), "dialog")

    /**
     * Cached after the first lookup, so reflection runs once per adapter.
     */
    @Volatile
    private var constructorRef: Constructor<JoinLoyaltyLevelResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(JoinLoyaltyLevelResponse)"

    override fun fromJson(reader: JsonReader): JoinLoyaltyLevelResponse {
        var dialog: ActiveLevel? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null still clears the bit: an object with dialog set to null
                    // gives mask -2 and the primary constructor, while an empty object keeps -1
                    // and the defaults constructor. Both end with a null dialog.
                    dialog = dialogAdapter.fromJson(reader)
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
            return JoinLoyaltyLevelResponse(
                dialog,
            )
        }
        // Otherwise the defaults constructor fills in each absent key (a set mask bit).
        val constructor = constructorRef ?: JoinLoyaltyLevelResponse::class.java.getDeclaredConstructor(
            ActiveLevel::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // The trailing null fills the marker parameter that sets this constructor apart from the
        // primary one.
        return constructor.newInstance(
            dialog,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: JoinLoyaltyLevelResponse?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("dialog")
        dialogAdapter.toJson(writer, value.dialog)
        writer.endObject()
    }
}
