/*
 * Converts TaxiClassesResponseSuccess to and from a JSON object with "classes", "waypoints" and
 * "schedule". fromJson reads the keys in any order, skips unknown ones and clears one mask bit for
 * each key it reads. When some key is missing, the mask goes to the Kotlin defaults constructor,
 * so the data class's defaults (empty lists, null schedule) fill the gaps. Each nested value is
 * passed to its own adapter, taken from the Moshi instance when the adapter is built.
 */
package tormevan.app.data.taxi

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import tormevan.rider.data.taxi.ScheduledData

class TaxiClassesResponseSuccessJsonAdapter(moshi: Moshi) : JsonAdapter<TaxiClassesResponseSuccess>() {
    private val options: JsonReader.Options = JsonReader.Options.of("classes", "waypoints", "schedule")
    private val classesAdapter: JsonAdapter<List<TaxiClass>> =
            moshi.adapter<List<TaxiClass>>(Types.newParameterizedType(List::class.java,
                    TaxiClass::class.java), emptySet(), "classes")
    /**
     * The inner element type uses boxed Double because the element type of a generic List cannot
     * be primitive.
     */
    private val waypointsAdapter: JsonAdapter<List<List<Double>>> =
            moshi.adapter<List<List<Double>>>(Types.newParameterizedType(List::class.java,
                    Types.newParameterizedType(List::class.java, Double::class.javaObjectType)),
                    emptySet(), "waypoints")
    /**
     * Typed as nullable, so a JSON null for "schedule" is accepted instead of being rejected as it
     * is for the two lists.
     */
    private val scheduleAdapter: JsonAdapter<ScheduledData?> =
            moshi.adapter(ScheduledData::class.java, emptySet(), "schedule")
    @Volatile
    private var constructorCache: Constructor<TaxiClassesResponseSuccess>?
            = null

    override fun fromJson(reader: JsonReader): TaxiClassesResponseSuccess {
        reader.beginObject()
        var mask0 = -1
        var classes: List<TaxiClass>? = null
        var waypoints: List<List<Double>>? = null
        var schedule: ScheduledData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws instead of falling back to the empty-list default;
                    // only an absent key gets the default.
                    classes = classesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("classes",
                            "classes", reader)

                    mask0 = mask0 and (1.inv());
                }
                1 -> {
                    waypoints = waypointsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("waypoints",
                            "waypoints", reader)

                    mask0 = mask0 and (2.inv());
                }
                2 -> {
                    schedule = scheduleAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit null is
                    // passed on as given rather than replaced by the default.
                    mask0 = mask0 and (4.inv())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three bits cleared means every key was read, so the plain constructor is enough and no
        // reflection is needed.
        if (mask0 == 0xfffffff8.toInt()) {
            return TaxiClassesResponseSuccess(classes as List<TaxiClass>, waypoints as List<List<Double>>, schedule)
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorCache;
            // On the first call with a missing key, the constructor is looked up with the two List
            // parameters and the ScheduledData parameter, followed by the int mask and the marker
            // type.
            if (localConstructor == null) {
                localConstructor = TaxiClassesResponseSuccess::class.java.getDeclaredConstructor(List::class.java,
                        List::class.java, ScheduledData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorCache = localConstructor
            }
            // For example, a body with only "classes" leaves mask0 at 0xfffffffe. Bits 1 and 2 are
            // still set, so the constructor uses emptyList() for waypoints and null for schedule
            // and ignores the null locals passed in. The trailing null fills the marker parameter.
            return localConstructor.newInstance(classes, waypoints, schedule, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TaxiClassesResponseSuccess?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("classes")
        classesAdapter.toJson(writer, value_.classes)

        writer.name("waypoints")
        waypointsAdapter.toJson(writer, value_.waypoints)

        writer.name("schedule")
        scheduleAdapter.toJson(writer, value_.schedule)

        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(TaxiClassesResponseSuccess)"
}
