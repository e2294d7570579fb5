/*
 * Converts ScanCodeArgs to and from a JSON object with the keys isPromo and isFromScanButton.
 * fromJson reads keys in any order, skips unknown ones and records in a bitmask which fields
 * appeared. If both appeared it calls the normal constructor; otherwise a reflectively found
 * default-arguments constructor fills in the missing ones. The reflective constructor is looked up
 * once and then reused from constructorRef.
 */
package tormevan.app.ui.screens.codescan

import java.lang.reflect.Constructor

import ka.JsonAdapter
import ka.JsonReader
import ka.JsonWriter
import ka.Moshi

import ma.Util

import app.core.c_2

/**
 * Generated JsonAdapter for [ScanCodeArgs].
 */
class ScanCodeArgsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ScanCodeArgs>() {
    private val options: c_2 = c_2.n("isPromo", "isFromScanButton")

    /**
     * One Boolean adapter serves both fields.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        setOf(),
        "isPromo"
    )

    /**
     * Two threads may both find the constructor on first use; whichever stores last wins, and both
     * results are equivalent.
     */
    @Volatile
    private var constructorRef: Constructor<ScanCodeArgs>? = null

    /**
     * The capacity matches the result exactly: 21 characters of prefix, 12 of the class name and 1
     * closing parenthesis make 34.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ScanCodeArgs").append(')')
    }

    override fun fromJson(reader: JsonReader): ScanCodeArgs {
        // These starting values matter only when a key appeared; for an absent key the bit stays
        // set and the constructor uses the declared default instead.
        var isPromo: Boolean? = false
        var isFromScanButton: Boolean? = false
        // All bits start set, which means "use the default" for every parameter; bit 0 stands for
        // isPromo and bit 1 for isFromScanButton.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->  {
                    // A JSON null for this non-null Boolean raises an error naming the field
                    // instead of falling back to the default.
                    val value_ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isPromo", "isPromo", reader)
                    isPromo = value_
                    // Clears bit 0. A repeated key overwrites the value and leaves the mask
                    // unchanged.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 ->  {
                    val value_ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isFromScanButton", "isFromScanButton", reader)
                    isFromScanButton = value_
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

        // Both bits cleared gives 0xfffffffc. For {"isPromo":true} the mask is 0xfffffffe, so the
        // else branch runs and isFromScanButton gets its default false; for {} the mask stays -1.
        return if (mask0 == 0xfffffffc.toInt()) {
             ScanCodeArgs(
                isPromo = isPromo as Boolean,
                isFromScanButton = isFromScanButton as Boolean
            )
        } else {
            // Kotlin's synthetic default-arguments constructor takes both values, the int mask and
            // a marker argument, for which null is passed.
            val localConstructor: Constructor<ScanCodeArgs> = this.constructorRef ?:
                ScanCodeArgs::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            localConstructor.newInstance(
                isPromo,
                isFromScanButton,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ScanCodeArgs?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isPromo")
        booleanAdapter.toJson(writer, value_.isPromo)
        writer.name("isFromScanButton")
        booleanAdapter.toJson(writer, value_.isFromScanButton)
        writer.endObject()
    }
}
