// Shrinker-outlined Moshi helper under the name the rental car list's argument adapter calls: writes a value, then the next name.
package helpers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter

object ComposerHelper {
    @JvmStatic
    fun <T> writeNamed(value: T, adapter: JsonAdapter<T>, writer: JsonWriter, nextName: String) {
        adapter.toJson(writer, value)
        writer.name(nextName)
    }
}
