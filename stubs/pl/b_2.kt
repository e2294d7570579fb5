// Stand-in for Moshi's internal Util under its obfuscated name (family ol): the errors and marker of generated adapters.
package pl

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.internal.Util
import ol.t_2

object b_2 {
    /** Util.DEFAULT_CONSTRUCTOR_MARKER */
    @JvmField
    val c: Class<*>? = Util.DEFAULT_CONSTRUCTOR_MARKER

    /** Util.unexpectedNull */
    @JvmStatic
    fun j(propertyName: String, jsonName: String, reader: t_2): JsonDataException =
        Util.unexpectedNull(propertyName, jsonName, reader.reader)
}
