/*
 * Converts ResDialogIcon to and from a JSON object with type, res_id, width and height keys.
 * fromJson reads keys in any order, skips unknown ones, and tracks in a mask which defaulted keys
 * appeared. With all of them present it calls the constructor directly; otherwise it passes the
 * mask to Kotlin's synthetic defaults constructor. toJson writes all four keys, defaults included.
 */
package tormevan.core.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import tormevan.core.data.DialogIcon.ResDialogIcon

class DialogIcon_ResDialogIconJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResDialogIcon>() {
    /**
     * The index of each name here is what selectName returns: 0 type, 1 res_id, 2 width, 3 height.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "res_id", "width",
        "height")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * One Int adapter serves res_id, width and height.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "resId")

    /**
     * Reflective constructor, cached after its first lookup and shared across calls.
     */
    @Volatile
    private var constructor: Constructor<ResDialogIcon>? = null

    override fun fromJson(reader: JsonReader): ResDialogIcon {
        // Zero only reaches the object when the key is present; otherwise the mask bit stays set
        // and the defaults constructor substitutes 40.
        var width: Int? = 0
        var height: Int? = 0
        reader.beginObject()
        var type: String? = null
        var resId: Int? = null
        // Bits 0, 2 and 3 track type, width and height; bit 1 belongs to res_id, which has no
        // default, so it is never cleared.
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
                    resId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resId", "res_id", reader)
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
        // 0xFFFFFFF2 is -1 with bits 0, 2 and 3 cleared, meaning type, width and height were all
        // read. With only width present the mask is 0xFFFFFFFB, so type becomes RES and height 40.
        return if (mask == 0xFFFFFFF2.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            if (resId == null) throw Util.missingProperty("resId", "res_id", reader)
            ResDialogIcon(
                type = type as String,
                resId = resId,
                width = width!!,
                height = height!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructor
                    ?: (ResDialogIcon::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructor = it
            })
            // A missing res_id throws before the reflective call.
            if (resId == null) throw Util.missingProperty("resId", "res_id", reader)
            localConstructor.newInstance(
                type,
                resId,
                width,
                height,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResDialogIcon?) {
        if (value_ == null) {
            // Throws rather than writing JSON null; callers that need null support wrap the
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("res_id")
        intAdapter.toJson(writer, value_.resId)
        writer.name("width")
        intAdapter.toJson(writer, value_.width)
        writer.name("height")
        intAdapter.toJson(writer, value_.height)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(46).apply {
        append("GeneratedJsonAdapter(").append("DialogIcon.ResDialogIcon").append(')')
    }.toString()
}
