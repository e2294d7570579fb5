// Shrinker-outlined helper of the generated Moshi adapters (TopUpResponseJsonAdapter): writes a value, then the next key.
package support

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter

object IntJsonWriting {
    fun writeIntAndName(value: Int, adapter: JsonAdapter<Int>, writer: JsonWriter, nextName: String) {
        adapter.toJson(writer, value)
        writer.name(nextName)
    }
}
