// Stand-in for Moshi under the short package some generated adapters import: the real Moshi seen
// through readable names (its adapters, reader and writer wrap the real ones, so Moshi uses them).
package ka

import app.core.c_2
import java.lang.reflect.Type

/** Moshi: hands out the real Moshi's adapters. */
class Moshi(val moshi: com.squareup.moshi.Moshi) {
    fun <T> adapter(type: Type?, annotations: Set<Annotation>, fieldName: String): JsonAdapter<T> =
        JsonAdapter.Wrapped(moshi.adapter<T>(type!!, annotations, fieldName))
}

/** A real com.squareup.moshi.JsonAdapter that reads and writes through [JsonReader] and [JsonWriter]. */
abstract class JsonAdapter<T> : com.squareup.moshi.JsonAdapter<T>() {
    abstract fun fromJson(reader: JsonReader): T?

    abstract fun toJson(writer: JsonWriter, value_: T?)

    final override fun fromJson(reader: com.squareup.moshi.JsonReader): T? = fromJson(JsonReader(reader))

    final override fun toJson(writer: com.squareup.moshi.JsonWriter, value: T?) = toJson(JsonWriter(writer), value)

    internal class Wrapped<T>(private val delegate: com.squareup.moshi.JsonAdapter<T>) : JsonAdapter<T>() {
        override fun fromJson(reader: JsonReader): T? = delegate.fromJson(reader.reader)
        override fun toJson(writer: JsonWriter, value_: T?) = delegate.toJson(writer.writer, value_)
    }
}

/** Moshi's JsonReader: the calls go to the real reader. */
class JsonReader(val reader: com.squareup.moshi.JsonReader) {
    fun beginObject() = reader.beginObject()
    fun endObject() = reader.endObject()
    fun hasNext(): Boolean = reader.hasNext()
    fun selectName(options: c_2): Int = reader.selectName(options.options)
    fun selectName(options: Options): Int = reader.selectName(options.options)
    fun selectName(options: com.squareup.moshi.JsonReader.Options): Int = reader.selectName(options)
    fun skipName() = reader.skipName()
    fun skipValue() = reader.skipValue()

    /** JsonReader.Options */
    class Options(val options: com.squareup.moshi.JsonReader.Options) {
        companion object {
            fun of(vararg names: String): Options = Options(com.squareup.moshi.JsonReader.Options.of(*names))
        }
    }
}

/** Moshi's JsonWriter: the calls go to the real writer. */
class JsonWriter(val writer: com.squareup.moshi.JsonWriter) {
    fun beginObject() { writer.beginObject() }
    fun endObject() { writer.endObject() }
    fun name(name: String) { writer.name(name) }
}
