// Stand-in for Moshi's JsonWriter under its obfuscated name (family ol): the calls go to the real writer.
package ol

import com.squareup.moshi.JsonWriter

class x_2(val writer: JsonWriter) {
    /** beginObject */
    fun b() {
        writer.beginObject()
    }

    /** endObject */
    fun f() {
        writer.endObject()
    }

    /** name */
    fun j(name: String) {
        writer.name(name)
    }
}
