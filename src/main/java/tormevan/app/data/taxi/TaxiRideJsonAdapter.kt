/*
 * Converts TaxiRide to and from a JSON object with nine keys, using one adapter per distinct value
 * type obtained from the given Moshi instance. fromJson reads every key in one pass into local
 * variables and skips unknown keys. It throws at once on a JSON null for id, status, start_place
 * or end_place, and throws for a missing one only after the object closes. Three parameters have
 * Kotlin defaults (driver, waiting_time and elapsed_seconds_since_requested), and a bit mask
 * tracks which of them were read. That mask chooses between the plain constructor and the cached
 * reflective default-argument constructor. toJson writes all nine keys in declaration order.
 */
package tormevan.app.data.taxi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

import java.lang.reflect.Constructor

class TaxiRideJsonAdapter(moshi: Moshi) : JsonAdapter<TaxiRide>() {
    /**
     * Each name's position is the index selectName returns and the when branch that handles it.
     */
    private val options =
        JsonReader.Options.of(
            "id",
            "status",
            "driver",
            "waiting_time",
            "start_place",
            "end_place",
            "total_paid",
            "payment_info",
            "elapsed_seconds_since_requested",
        )
    private val idAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")
    private val statusAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "_status")
    private val driverAdapter: JsonAdapter<Driver?> =
        moshi.adapter(Driver::class.java, emptySet(), "driver")
    /**
     * Requested for waitingTime but also used for total_paid and payment_info, which share the
     * type String?.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "waitingTime")
    private val ridePlaceAdapter: JsonAdapter<RidePlace> =
        moshi.adapter(RidePlace::class.java, emptySet(), "startPlace")
    /**
     * Uses the boxed Integer type, so a JSON null becomes null, unlike idAdapter, which reads a
     * primitive int.
     */
    private val elapsedSecondsAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "elapsedSecondsSinceRequested")
    /**
     * Filled by the first read that lacks one of the defaulted keys; later reads reuse it.
     */
    @Volatile
    private var constructor: Constructor<TaxiRide>? = null
    override fun toString(): String = "GeneratedJsonAdapter(TaxiRide)"
    override fun fromJson(reader: JsonReader): TaxiRide {
        var id: Int? = null
        var status: String? = null
        var driver: Driver? = null
        var waitingTime: String? = null
        var startPlace: RidePlace? = null
        var endPlace: RidePlace? = null
        var totalPaid: String? = null
        var paymentInfo: String? = null
        var elapsedSecondsSinceRequested: Int? = null
        // A bit stays set for every defaulted parameter that was not read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = idAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    status = statusAdapter.fromJson(reader)
                    if (status == null) {
                        // The JSON key is status, but the error names the property _status, which
                        // TaxiRide keeps as the raw string.
                        throw Util.unexpectedNull("_status", "status", reader)
                    }
                }
                2 -> {
                    driver = driverAdapter.fromJson(reader)
                    // Bits follow parameter positions: driver is parameter 2, so bit value 4;
                    // waitingTime is parameter 3, so 8; and elapsedSecondsSinceRequested is
                    // parameter 8, so 0x100.
                    mask = mask and 4.inv()
                }
                3 -> {
                    waitingTime = stringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    startPlace = ridePlaceAdapter.fromJson(reader)
                    if (startPlace == null) {
                        throw Util.unexpectedNull("startPlace", "start_place", reader)
                    }
                }
                5 -> {
                    endPlace = ridePlaceAdapter.fromJson(reader)
                    if (endPlace == null) {
                        throw Util.unexpectedNull("endPlace", "end_place", reader)
                    }
                }
                6 -> {
                    // totalPaid and paymentInfo are nullable without defaults, so they clear no
                    // bit and stay null when absent.
                    totalPaid = stringAdapter.fromJson(reader)
                }
                7 -> {
                    paymentInfo = stringAdapter.fromJson(reader)
                }
                8 -> {
                    elapsedSecondsSinceRequested = elapsedSecondsAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // -269 is -1 with bits 4, 8 and 0x100 cleared (4 + 8 + 256 = 268), meaning all three
        // defaulted keys were present.
        if (mask == -269) {
            return TaxiRide(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                _status = status ?: throw Util.missingProperty("_status", "status", reader),
                driver = driver,
                waitingTime = waitingTime,
                startPlace = startPlace
                    ?: throw Util.missingProperty("startPlace", "start_place", reader),
                endPlace = endPlace ?: throw Util.missingProperty("endPlace", "end_place", reader),
                totalPaid = totalPaid,
                paymentInfo = paymentInfo,
                elapsedSecondsSinceRequested = elapsedSecondsSinceRequested,
            )
        }
        // Parameter types must match the Kotlin default-argument constructor exactly: the nine
        // properties, then the int mask, then the marker.
        val localConstructor = this.constructor
            ?: TaxiRide::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                Driver::class.java,
                String::class.java,
                RidePlace::class.java,
                RidePlace::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructor = it }
        // Example: JSON without driver gives mask -1 & ~8 & ~0x100 = -265, so bit 4 stays set and
        // the constructor uses driver's default. The last argument fills the marker slot with
        // null.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            status ?: throw Util.missingProperty("_status", "status", reader),
            driver,
            waitingTime,
            startPlace ?: throw Util.missingProperty("startPlace", "start_place", reader),
            endPlace ?: throw Util.missingProperty("endPlace", "end_place", reader),
            totalPaid,
            paymentInfo,
            elapsedSecondsSinceRequested,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: TaxiRide?) {
        // Null values are passed to the nested adapters, and whether their names appear depends on
        // the writer's serializeNulls setting.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("status")
        statusAdapter.toJson(writer, value_._status)
        writer.name("driver")
        driverAdapter.toJson(writer, value_.driver)
        writer.name("waiting_time")
        stringAdapter.toJson(writer, value_.waitingTime)
        writer.name("start_place")
        ridePlaceAdapter.toJson(writer, value_.startPlace)
        writer.name("end_place")
        ridePlaceAdapter.toJson(writer, value_.endPlace)
        writer.name("total_paid")
        stringAdapter.toJson(writer, value_.totalPaid)
        writer.name("payment_info")
        stringAdapter.toJson(writer, value_.paymentInfo)
        writer.name("elapsed_seconds_since_requested")
        elapsedSecondsAdapter.toJson(writer, value_.elapsedSecondsSinceRequested)
        writer.endObject()
    }
}
