/*
 * Maps UrlDialogIcon to and from a JSON object keyed type, url, width and height. fromJson
 * collects values into locals and clears a mask bit for each defaulted key it meets. After
 * endObject it uses the direct constructor when all such keys were present, or the cached
 * synthetic defaults constructor when any was absent. toJson emits every key, so its output always
 * has all four.
 */
package tormevan.core.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import tormevan.core.data.DialogIcon.UrlDialogIcon

class DialogIcon_UrlDialogIconJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UrlDialogIcon>() {
    /**
     * The order gives selectName's results: 0 type, 1 url, 2 width, 3 height; -1 means any other
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "url", "width", "height")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "width")

    @Volatile
    private var constructor: Constructor<UrlDialogIcon>? = null

    override fun fromJson(reader: JsonReader): UrlDialogIcon {
        // These values go as they are into the reflective call, where a still-set mask bit makes
        // the constructor ignore them and use 40.
        var width: Int? = 0
        var height: Int? = 0
        reader.beginObject()
        var type: String? = null
        var url: String? = null
        // All bits set means every default applies until its key is read.
        var mask: Int = -1
        while(reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    // A JSON null for any key throws unexpectedNull instead of falling back to a
                    // default.
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                }
                2 -> {
                    width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Equals 0xFFFFFFF2 only when type, width and height were all read. A body of just
        // {"url":"u"} leaves the mask at -1, so the object gets type URL and a 40 by 40 size.
        return if (mask == 0xFFFFFFF2.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            if (url == null) throw Util.missingProperty("url", "url", reader)
            UrlDialogIcon(
                type = type as String,
                url = url,
                width = width!!,
                height = height!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructor
                    ?: (UrlDialogIcon::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructor = it })
            // url has no default, so its absence throws missingProperty with both its Kotlin and
            // JSON names.
            if (url == null) throw Util.missingProperty("url", "url", reader)
            localConstructor.newInstance(
                type,
                url,
                width,
                height,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UrlDialogIcon?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("width")
        intAdapter.toJson(writer, value_.width)
        writer.name("height")
        intAdapter.toJson(writer, value_.height)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(46).apply {
        append("GeneratedJsonAdapter(").append("DialogIcon.UrlDialogIcon").append(')')
    }.toString()
}
