/*
 * Reads and writes EmojiDialogIcon as a JSON object with type, text and font_size keys. fromJson
 * records in a bitmask which defaulted keys were present. It then builds the object with the plain
 * constructor, or reflectively with Kotlin's defaults constructor so absent keys take their
 * declared defaults. toJson always writes all three keys.
 */
package tormevan.core.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import tormevan.core.data.DialogIcon.EmojiDialogIcon

class DialogIcon_EmojiDialogIconJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmojiDialogIcon>() {
    /**
     * Key order fixes the indices selectName returns below: 0 type, 1 text, 2 font_size.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "text", "font_size")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "fontSize")

    /**
     * Defaults constructor cached after its first lookup; concurrent first calls may each look it
     * up and store it.
     */
    @Volatile
    private var constructor: Constructor<EmojiDialogIcon>? = null

    override fun fromJson(reader: JsonReader): EmojiDialogIcon {
        // Starts at 0 so a non-null Int reaches the reflective call; if font_size never appears,
        // its mask bit stays set and the constructor uses 40 instead.
        var fontSize: Int? = 0
        reader.beginObject()
        var type: String? = null
        var text: String? = null
        // Every bit starts set; bit 0 is cleared when type is read and bit 2 when font_size is
        // read, and a set bit tells the defaults constructor to use that parameter's default.
        var mask: Int = -1
        while(reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                }
                2 -> {
                    fontSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fontSize", "font_size", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Both defaulted keys were read: -1 with bits 0 and 2 cleared is 0xFFFFFFFA. For
        // {"text":"hi"} the mask stays -1, so the reflective branch runs and yields type EMOJI and
        // fontSize 40.
        return if (mask == 0xFFFFFFFA.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            if (text == null) throw Util.missingProperty("text", "text", reader)
            EmojiDialogIcon(
                type = type as String,
                text = text,
                fontSize = fontSize!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructor
                    ?: (EmojiDialogIcon::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructor = it })
            // text has no default, so a missing text key fails in either branch.
            if (text == null) throw Util.missingProperty("text", "text", reader)
            localConstructor.newInstance(
                type,
                text,
                fontSize,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: EmojiDialogIcon?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("font_size")
        intAdapter.toJson(writer, value_.fontSize)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(48).apply {
        append("GeneratedJsonAdapter(").append("DialogIcon.EmojiDialogIcon").append(')')
    }.toString()
}
