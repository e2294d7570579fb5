/*
 * Converts TaxiZonesResponse to and from a JSON object whose only known key is zones, read and
 * written as a list of TaxiOperationalZone. fromJson skips unknown keys and rejects an explicit
 * null list. It uses one mask bit to choose between the plain constructor and a cached reflective
 * defaults constructor. toJson writes the single zones key.
 */
package tormevan.app.data.taxi

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TaxiZonesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TaxiZonesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("zones")

    // nonnull: List<TaxiOperationalZone>
    private val listOfTaxiOperationalZoneAdapter: JsonAdapter<List<TaxiOperationalZone>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, TaxiOperationalZone::class.java),
        emptySet(),
        "zones"
    )

    @Volatile
    private var constructorRef: Constructor<TaxiZonesResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TaxiZonesResponse)"

    override fun fromJson(reader: JsonReader): TaxiZonesResponse? {
        var zones: List<TaxiOperationalZone>? = null
        // Bit 0 stays set until the zones key is read.
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // zones (nonnull)
                0 -> {
                    zones = listOfTaxiOperationalZoneAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("zones", "zones", reader)
                    mask = mask and -2
                }

                else -> { /* no-op */ }
            }
        }

        reader.endObject()

        // -2 means zones was read, so the cast cannot fail. A reply without the key leaves mask at
        // -1 and takes the else branch.
        return if (mask == -2) {
            TaxiZonesResponse(zones as List<TaxiOperationalZone>)
        } else {
            val localConstructor = constructorRef
                ?: TaxiZonesResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }

            // zones is null on this path; the set bit 0 makes the constructor use emptyList() in
            // its place.
            localConstructor.newInstance(zones, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TaxiZonesResponse?) {
        // A null top-level value is rejected here rather than written as JSON null.
        val v = value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()
        writer.name("zones")
        listOfTaxiOperationalZoneAdapter.toJson(writer, v.zones)
        writer.endObject()
    }
}
