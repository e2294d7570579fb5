// Stand-in for Moshi's JsonAdapter under its obfuscated name (family ka): b reads, f writes; it is a
// real com.squareup.moshi.JsonAdapter, so Moshi uses it like any other adapter.
package ka

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

abstract class m_2<T> : JsonAdapter<T>() {
    /** JsonAdapter.fromJson */
    abstract fun b(reader: p_2): T?

    /** JsonAdapter.toJson */
    abstract fun f(writer: s_2, value: T?)

    override fun fromJson(reader: JsonReader): T? = b(p_2(reader))

    /** JsonAdapter.fromJson(String) */
    fun a(json: String): T? = fromJson(json)

    override fun toJson(writer: JsonWriter, value: T?) = f(s_2(writer), value)

    /** JsonAdapter.toJson(value): the value as a JSON string. */
    fun e(value: T?): String = toJson(value)

    /** A Moshi adapter seen through this name. */
    internal class Wrapped<T>(private val delegate: JsonAdapter<T>) : m_2<T>() {
        override fun b(reader: p_2): T? = delegate.fromJson(reader.reader)
        override fun f(writer: s_2, value: T?) = delegate.toJson(writer.writer, value)
    }
}
