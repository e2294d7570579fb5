// Shrinker-outlined helper of the generated Moshi adapters (TopUpResponseJsonAdapter): writes a value, then the next key.
package shared

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter

object BooleanJsonWriting {
    fun writeBooleanAndName(value: Boolean, adapter: JsonAdapter<Boolean>, writer: JsonWriter, nextName: String) {
        adapter.toJson(writer, value)
        writer.name(nextName)
    }
}
