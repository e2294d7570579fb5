// Stand-in for Moshi's JsonReader.Options under its obfuscated name (family ka).
package app.core

import com.squareup.moshi.JsonReader

class c_2(val options: JsonReader.Options) {
    companion object {
        /** Options.of */
        @JvmStatic
        fun n(vararg names: String): c_2 = c_2(JsonReader.Options.of(*names))
    }
}
