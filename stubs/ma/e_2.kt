// Stand-in for Moshi's internal Util under its obfuscated name (family ka): the errors and marker of generated adapters.
package ma

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.internal.Util
import ka.p_2

object e_2 {
    /** Util.DEFAULT_CONSTRUCTOR_MARKER */
    @JvmField
    val c: Class<*>? = Util.DEFAULT_CONSTRUCTOR_MARKER

    /** Util.unexpectedNull */
    @JvmStatic
    fun j(propertyName: String, jsonName: String, reader: p_2): JsonDataException =
        Util.unexpectedNull(propertyName, jsonName, reader.reader)

    /** Util.missingProperty */
    @JvmStatic
    fun e(propertyName: String, jsonName: String, reader: p_2): JsonDataException =
        Util.missingProperty(propertyName, jsonName, reader.reader)
}
