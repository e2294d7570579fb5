/*
 * Converts TaxiRideResponseSuccess to and from JSON, covering the four server keys plus
 * elapsedMillisSinceBootWhenCreated. fromJson reads keys through one adapter per field type and
 * skips unknown keys. It clears one mask bit per known key and throws if the boolean or long field
 * holds null. When any key is missing, it builds the object through the reflective defaults
 * constructor, so the missing fields take their declared defaults. toJson writes all five keys,
 * which keeps the stored timestamp across a write and read.
 */
package tormevan.app.data.taxi

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TaxiRideResponseSuccessJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TaxiRideResponseSuccess>() {
    /**
     * Position in this list is the index that selectName returns and the when branches below match
     * on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ride", "next_request_seconds", "night_mode", "currently_not_operating",
        "elapsedMillisSinceBootWhenCreated"
    )

    private val nullableTaxiRideAdapter: JsonAdapter<TaxiRide?> = moshi.adapter(
        TaxiRide::class.java, emptySet(), "ride"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "secondsTillNextRequest"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "nightMode"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(), "currentlyNotOperating"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java, emptySet(), "elapsedMillisSinceBootWhenCreated"
    )

    /**
     * Cached after the first lookup and shared by later reads that lack any key.
     */
    @Volatile
    private var constructorRef: Constructor<TaxiRideResponseSuccess>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TaxiRideResponseSuccess)"

    override fun fromJson(reader: JsonReader): TaxiRideResponseSuccess? {
        var ride: TaxiRide? = null
        var secondsTillNextRequest: Int? = null
        var nightMode: String? = null
        var currentlyNotOperating: Boolean = false
        // Placeholder only: if the key is absent, bit 4 stays set and the defaults constructor
        // uses SystemClock.elapsedRealtime() instead of 0.
        var elapsedMillisSinceBootWhenCreated: Long = 0L
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    ride = nullableTaxiRideAdapter.fromJson(reader)
                    // Bits 0 to 4 follow the constructor's parameter order; each branch clears its
                    // own bit with -2, -3, -5, -9 or -17.
                    mask = mask and -2
                }

                1 -> {
                    secondsTillNextRequest = nullableIntAdapter.fromJson(reader)
                    mask = mask and -3
                }

                2 -> {
                    nightMode = nullableStringAdapter.fromJson(reader)
                    mask = mask and -5
                }

                3 -> {
                    // Unlike the other fields, an explicit JSON null here is an error and does not
                    // fall back to false.
                    val value = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "currentlyNotOperating", "currently_not_operating", reader
                        )
                    currentlyNotOperating = value
                    mask = mask and -9
                }
                4 -> {
                    // An explicit null for the timestamp also throws; only an absent key falls
                    // back to the default.
                    val value = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "elapsedMillisSinceBootWhenCreated", "elapsedMillisSinceBootWhenCreated", reader
                        )
                    elapsedMillisSinceBootWhenCreated = value
                    mask = mask and -17
                }
                else -> { /* no-op */ }
            }
        }

        reader.endObject()

        // -32 means bits 0 to 4 are all cleared, so every key was present. For example, with only
        // ride and next_request_seconds present, mask is -4; bits 2 to 4 stay set, so nightMode
        // becomes null, currentlyNotOperating becomes false and the timestamp is taken at parse
        // time.
        return if (mask == -32) {
            TaxiRideResponseSuccess(
                ride = ride,
                secondsTillNextRequest = secondsTillNextRequest,
                nightMode = nightMode,
                currentlyNotOperating = currentlyNotOperating,
                elapsedMillisSinceBootWhenCreated = elapsedMillisSinceBootWhenCreated
            )
        } else {
            // The parameter types mirror the primary constructor, followed by the Int mask and the
            // marker type.
            val localConstructor: Constructor<TaxiRideResponseSuccess> = constructorRef
                ?: TaxiRideResponseSuccess::class.java.getDeclaredConstructor(
                    TaxiRide::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    constructorRef = it
                }

            localConstructor.newInstance(
                ride,
                secondsTillNextRequest,
                nightMode,
                currentlyNotOperating,
                elapsedMillisSinceBootWhenCreated,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TaxiRideResponseSuccess?) {
        val v = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        writer.name("ride")
        nullableTaxiRideAdapter.toJson(writer, v.ride)

        writer.name("next_request_seconds")
        nullableIntAdapter.toJson(writer, v.secondsTillNextRequest)

        writer.name("night_mode")
        nullableStringAdapter.toJson(writer, v.nightMode)

        writer.name("currently_not_operating")
        // The timestamp key is written under its property name because it has no @Json name.
        booleanAdapter.toJson(writer, v.currentlyNotOperating)

        writer.name("elapsedMillisSinceBootWhenCreated")
        longAdapter.toJson(writer, v.elapsedMillisSinceBootWhenCreated)

        writer.endObject()
    }
}
