/*
 * Converts a Tutorial to and from a JSON object. Reading matches each key against a fixed option
 * table and stores its value in a local. It also records in a bit mask which keys were seen, and
 * the mask then decides between the primary constructor and Kotlin's default-filling constructor.
 * Writing emits all eight keys in a fixed order. Both directions reuse one Int adapter and one
 * String adapter taken from the Moshi instance.
 */
package tormevan.app.data.tutorial

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class TutorialJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Tutorial>() {

    /**
     * The index of each name is what selectName returns and what the when branches below match.
     * Reordering names means reordering the branches and their mask bits too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "url",
        "step_nr",
        "type",
        "title",
        "subtitle",
        "border_color",
        "border_width"
    )

    /**
     * The boxed Int type lets a JSON null decode to a null Int rather than fail. This adapter is
     * shared by id, step_nr and border_width.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * The constructor lookup happens on first need and is then kept. Two threads racing here both
     * find the same constructor.
     */
    @Volatile
    private var cachedConstructor: Constructor<Tutorial>? = null

    override fun fromJson(
        reader: JsonReader
    ): Tutorial {
        var id: Int? = null
        var url: String? = null
        var stepNr: Int? = null
        var type: String? = null
        var title: String? = null
        var subtitle: String? = null
        var borderColor: String? = null
        var borderWidth: Int? = null
        // Each cleared bit marks a property read from the JSON; the others take their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key, the name and its whole value, however nested, are
                    // skipped so the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value, and clearing an already cleared
                    // bit changes nothing.
                    id = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    url = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    stepNr = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    type = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    title = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    subtitle = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    borderColor = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    borderWidth = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // All eight low bits cleared means every key appeared. Clearing bits 0x01 through 0x80
        // from -1 gives 0xffffff00, so the primary constructor gets every value directly.
        return if (mask0 == 0xffffff00.toInt()) {
            Tutorial(
                id = id,
                url = url,
                stepNr = stepNr,
                type = type,
                title = title,
                subtitle = subtitle,
                borderColor = borderColor,
                borderWidth = borderWidth
            )
        } else {
            // Some key was missing, so Kotlin's synthetic constructor is used with the values, the
            // mask and a marker. Each set bit makes it use that property's default. Example: with
            // only id and title present, the mask is 0xffffffee and the other six properties
            // become null.
            val localConstructor = cachedConstructor ?: Tutorial::class.java
                .getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { cachedConstructor = it }
            // The trailing null fills the marker parameter, which only tells this constructor
            // apart from the primary one.
            localConstructor.newInstance(
                id,
                url,
                stepNr,
                type,
                title,
                subtitle,
                borderColor,
                borderWidth,
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: Tutorial?
    ) {
        // A null value is refused; callers that need null output wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null properties are still handed to the writer, whose serializeNulls setting decides
        // whether the name and a null appear.
        writer.name("id")
        integerAdapter.toJson(writer, value.id)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("step_nr")
        integerAdapter.toJson(writer, value.stepNr)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value.subtitle)
        writer.name("border_color")
        stringAdapter.toJson(writer, value.borderColor)
        writer.name("border_width")
        integerAdapter.toJson(writer, value.borderWidth)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Tutorial)"
}
