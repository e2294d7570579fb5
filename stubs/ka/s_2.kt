// Stand-in for Moshi's JsonWriter under its obfuscated name (family ka): the calls go to the real writer.
package ka

import com.squareup.moshi.JsonWriter

class s_2(val writer: JsonWriter) {
    /** beginObject */
    fun f() {
        writer.beginObject()
    }

    /** endObject */
    fun g() {
        writer.endObject()
    }

    /** name */
    fun l(name: String) {
        writer.name(name)
    }
}
