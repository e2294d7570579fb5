/*
 * Converts RenlaLorArgs to and from JSON with a required controlFlow string and an optional,
 * nullable renlaLorId. fromJson checks for controlFlow by null and uses a bitmask only for
 * renlaLorId, so that an explicit null and an absent key can be told apart. When renlaLorId
 * appeared, the normal constructor runs; otherwise a cached reflective default-arguments
 * constructor supplies its default. toJson writes both keys.
 */
package tormevan.app.ui.screens.renlalor

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import app.core.c_2

/**
 * Generated JsonAdapter for [RenlaLorArgs].
 */
class RenlaLorArgsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RenlaLorArgs>() {
    private val options: c_2 = c_2.n("controlFlow", "renlaLorId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        setOf(),
        "controlFlow"
    )

    /**
     * The boxed Int type lets this adapter return null for a JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        setOf(),
        "renlaLorId"
    )

    /**
     * Filled lazily on the first object that lacks renlaLorId and reused after that.
     */
    @Volatile
    private var constructorRef: Constructor<RenlaLorArgs>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("RenlaLorArgs").append(')')
    }

    override fun fromJson(reader: JsonReader): RenlaLorArgs {
        var controlFlow: String? = null
        // Null here can mean either absent or explicitly null; only mask0 tells the two apart.
        var renlaLorId: Int? = null
        // Bit 0 stays set the whole time, since controlFlow has no default and is never recorded
        // in the mask.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options.options)) {
                0 ->  {
                    val value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("controlFlow",
                            "controlFlow", reader)

                    // The mask is not touched here; the presence of controlFlow is checked later
                    // by testing for null.
                    controlFlow = value_
                }
                1 ->  {
                    // A JSON null is stored without error, and the bit is still cleared.
                    renlaLorId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only bit 1 is tracked, so 0xfffffffd means renlaLorId appeared, even as null,
        // and the plain constructor is used.
        return if (mask0 == 0xfffffffd.toInt()) {
             // {"controlFlow":"a","renlaLorId":null} ends with mask 0xfffffffd and lands here with
             // renlaLorId null.
             RenlaLorArgs(
                controlFlow = controlFlow ?: throw Util.missingProperty("controlFlow", "controlFlow", reader),
                renlaLorId = renlaLorId
            )
        } else {
            // {"controlFlow":"a"} leaves the mask at -1, so this path runs and the constructor
            // applies renlaLorId's default.
            val localConstructor: Constructor<RenlaLorArgs> = this.constructorRef ?:
                RenlaLorArgs::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            localConstructor.newInstance(
                controlFlow ?: throw Util.missingProperty("controlFlow", "controlFlow", reader),
                renlaLorId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RenlaLorArgs?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("controlFlow")
        stringAdapter.toJson(writer, value_.controlFlow)
        writer.name("renlaLorId")
        // A null renlaLorId is passed straight to the nullable adapter.
        nullableIntAdapter.toJson(writer, value_.renlaLorId)
        writer.endObject()
    }
}
