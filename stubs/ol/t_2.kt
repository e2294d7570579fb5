// Stand-in for Moshi's JsonReader under its obfuscated name (family ol): the calls go to the real reader.
package ol

import com.squareup.moshi.JsonReader

class t_2(val reader: JsonReader) {
    /** beginObject */
    fun b() = reader.beginObject()

    /** endObject */
    fun e() = reader.endObject()

    /** hasNext */
    fun g(): Boolean = reader.hasNext()

    /** selectName */
    fun u(options: JsonReader.Options): Int = reader.selectName(options)

    /** skipName */
    fun w() = reader.skipName()

    /** skipValue */
    fun z() = reader.skipValue()

    /** JsonReader.Options */
    object a_2 {
        /** Options.of */
        @JvmStatic
        fun a(vararg names: String): JsonReader.Options = JsonReader.Options.of(*names)
    }
}
