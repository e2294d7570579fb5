/*
 * Reads a RentZonesResponse whose only key, "zones", may be absent, and writes the key back every
 * time. A bit mask records whether zones arrived. If it did, the primary constructor is called
 * directly. If not, the adapter looks up the class's defaults constructor once, caches it, and
 * passes the mask so Kotlin fills in the default.
 */
package tormevan.app.data.rent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RentZonesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RentZonesResponse>() {

    /**
     * Marked volatile so a constructor found on one thread is visible to the others. A race only
     * repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RentZonesResponse>? = null

    private val options = JsonReader.Options.of("zones")
    private val zonesAdapter: JsonAdapter<List<RentZone>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, RentZone::class.java),
        emptySet(),
        "zones",
    )

    override fun fromJson(reader: JsonReader): RentZonesResponse {
        var zones: List<RentZone>? = null
        // Сброшенный бит 0 означает, что "zones" пришло в JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0    -> {
                    zones = zonesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("zones", "zones", reader)
                    mask = mask and 1.inv()
                }
            }
        }
        reader.endObject()

        // -1 with bit 0 cleared is -2, so this holds exactly when "zones" was read. The cast is
        // sound because that branch assigned a non-null list.
        if (mask == -2) {
            return RentZonesResponse(
                zones = zones as List<RentZone>,
            )
        }
        // Поле не пришло — синтетический конструктор подставит значение по умолчанию
        val localConstructor = constructorRef
            ?: RentZonesResponse::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // Here the mask is still -1, so bit 0 tells the constructor to ignore the null zones
        // argument and use emptyList(). The trailing null fills the marker parameter.
        return localConstructor.newInstance(zones, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: RentZonesResponse?) {
        val response = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("zones")
        zonesAdapter.toJson(writer, response.zones)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RentZonesResponse)"
}
