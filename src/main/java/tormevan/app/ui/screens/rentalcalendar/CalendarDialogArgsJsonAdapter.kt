/*
 * Reads and writes CalendarDialogArgs as a JSON object with the keys startDate, endDate and
 * rentalMaxExtensionDate. fromJson reads the keys in any order and uses the bit mask i to record
 * whether rentalMaxExtensionDate appeared. If it appeared, fromJson calls the plain constructor;
 * if not, it calls the default-applying constructor, cached in constructorRef. toJson writes the
 * same three keys and nothing else, so startDateTime and endDateTime never reach the JSON.
 */
package tormevan.app.ui.screens.rentalcalendar

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi as JsonAdapterFactory
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options as JsonOptions

class CalendarDialogArgsJsonAdapter(moshi: JsonAdapterFactory) :
    JsonAdapter<CalendarDialogArgs>() {

    /**
     * The key order sets what selectName returns: 0 for startDate, 1 for endDate, 2 for
     * rentalMaxExtensionDate, and -1 for any other key.
     */
    private val options: JsonOptions = JsonOptions.of("startDate", "endDate", "rentalMaxExtensionDate")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "startDate")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "rentalMaxExtensionDate")

    @Volatile
    private var constructorRef: Constructor<CalendarDialogArgs>? = null

    override fun fromJson(reader: JsonReader): CalendarDialogArgs {
        reader.beginObject()
        // Each bit marks a parameter that still takes its default; -1 has every bit set.
        var i = -1
        var startDate: String? = null
        var endDate: String? = null
        var rentalMaxExtensionDate: String?
        rentalMaxExtensionDate = null
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            if (index != -1) {
                when (index) {
                    0 -> {
                        // A key that holds JSON null throws unexpectedNull here, while a key that
                        // never appears throws missingProperty after the loop.
                        if (stringAdapter.fromJson(reader).also { startDate = it } == null) {
                            throw Util.unexpectedNull("startDate", "startDate", reader)
                        }
                    }

                    1 -> {
                        if (stringAdapter.fromJson(reader).also { endDate = it } == null) {
                            throw Util.unexpectedNull("endDate", "endDate", reader)
                        }
                    }

                    2 -> {
                        rentalMaxExtensionDate = nullableStringAdapter.fromJson(reader)
                        // Clears the default bit of the optional third parameter
                        i = -5
                    }
                }
            } else {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // i is -5 whenever the key was present, even as JSON null, so the value as read goes
        // straight to the constructor.
        return if (i == -5) {
            if (startDate == null) {
                throw Util.missingProperty("startDate", "startDate", reader)
            }
            if (endDate != null) {
                CalendarDialogArgs(startDate!!, endDate!!, rentalMaxExtensionDate)
            } else {
                throw Util.missingProperty("endDate", "endDate", reader)
            }
        } else {
            // Absent optional value: go through the synthetic constructor that applies defaults
            var constructor3: Constructor<CalendarDialogArgs>?
            var constructor2: Constructor<*>? = this.constructorRef
            if (constructor2 != null) {
                constructor3 = constructor2 as? Constructor<CalendarDialogArgs>
            } else {
                // The constructor takes the three properties, then the int mask, then the marker
                // type; the five-slot values array follows this order.
                constructor2 = CalendarDialogArgs::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor2 as? Constructor<CalendarDialogArgs>
                constructor3 = constructor2
            }
            val values = arrayOfNulls<Any>(5)
            if (startDate == null) {
                throw Util.missingProperty("startDate", "startDate", reader)
            }
            values[0] = startDate
            if (endDate == null) {
                throw Util.missingProperty("endDate", "endDate", reader)
            }
            values[1] = endDate
            values[2] = rentalMaxExtensionDate
            // Here i is still -1, so bit 2 is set and the constructor puts the declared default,
            // null, in place of slot 2.
            values[3] = Integer.valueOf(i)
            values[4] = null
            constructor3!!.newInstance(*values)
        }
    }

    /**
     * A null value throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: CalendarDialogArgs?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("startDate")
        stringAdapter.toJson(writer, value.startDate)
        writer.name("endDate")
        stringAdapter.toJson(writer, value.endDate)
        // This key is always written, even when its value is null, so reading the output back
        // takes the plain-constructor branch.
        writer.name("rentalMaxExtensionDate")
        nullableStringAdapter.toJson(writer, value.rentalMaxExtensionDate)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(40)
        sb.append("GeneratedJsonAdapter(" + "CalendarDialogArgs" + ')')
        return sb.toString()
    }
}
