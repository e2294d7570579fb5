// Stand-in for Moshi's JsonReader under its obfuscated name (family ka): the calls go to the real reader.
package ka

import app.core.c_2
import com.squareup.moshi.JsonReader

class p_2(val reader: JsonReader) {
    /** beginObject */
    fun f() = reader.beginObject()

    /** endObject */
    fun i() = reader.endObject()

    /** hasNext */
    fun m(): Boolean = reader.hasNext()

    /** selectName */
    fun U(options: c_2): Int = reader.selectName(options.options)

    /** skipName */
    fun g0() = reader.skipName()

    /** skipValue */
    fun s0() = reader.skipValue()
}
