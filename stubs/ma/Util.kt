// Stand-in for Moshi's internal Util under a short package (family ka): the errors and marker of generated adapters.
package ma

import com.squareup.moshi.JsonDataException
import ka.JsonReader

object Util {
    @JvmField
    val DEFAULT_CONSTRUCTOR_MARKER: Class<*>? = com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER

    fun unexpectedNull(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
        com.squareup.moshi.internal.Util.unexpectedNull(propertyName, jsonName, reader.reader)

    fun missingProperty(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
        com.squareup.moshi.internal.Util.missingProperty(propertyName, jsonName, reader.reader)

    fun unexpectedNull(propertyName: String, jsonName: String, reader: com.squareup.moshi.JsonReader): JsonDataException =
        com.squareup.moshi.internal.Util.unexpectedNull(propertyName, jsonName, reader)

    fun missingProperty(propertyName: String, jsonName: String, reader: com.squareup.moshi.JsonReader): JsonDataException =
        com.squareup.moshi.internal.Util.missingProperty(propertyName, jsonName, reader)
}
