/*
 * Writes one int property's value and then opens the next property's name.
 */
package common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter

/** Steps the generated JSON adapters share when writing an object. */
object JsonWriting {
    /** Writes [value] with [adapter], then the name of the next property, [nextName]. */
    fun writeIntThenName(value: Int, adapter: JsonAdapter<Int>, writer: JsonWriter, nextName: String) {
        adapter.toJson(writer, value)
        // This leaves the writer expecting a value, so the caller must write the next property's
        // value straight after.
        writer.name(nextName)
    }
}
