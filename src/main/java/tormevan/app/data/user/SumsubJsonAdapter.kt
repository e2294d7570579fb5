/*
 * Reads and writes Sumsub, whose five fields are nullable strings that default to null, through
 * one shared string adapter. Each recognised key clears one bit of a mask, bits 0 to 4 in options
 * order, and unknown keys are skipped. If all five keys appeared the plain constructor runs;
 * otherwise the reflective defaults constructor, cached in constructorRef, receives the mask.
 * Writing passes all five fields, in a fixed order, to the string adapter.
 */
package tormevan.app.data.user

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class SumsubJsonAdapter(moshi: Moshi) :
    JsonAdapter<Sumsub>() {
    /**
     * This order fixes the indices selectName returns, so the when branches and their mask bits
     * must follow it.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("token", "base_url", "flow_name", "locale",
                    "support_email")

    /**
     * All five fields are String?, so this one adapter serves each of them, and a JSON null is
     * stored rather than rejected.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "token")

    override fun toString(): String = "GeneratedJsonAdapter(Sumsub)"

    override fun fromJson(reader: JsonReader): Sumsub {
        var token: String? = null
        var baseUrl: String? = null
        var flowName: String? = null
        var locale: String? = null
        var supportEmail: String? = null

        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    token = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    baseUrl = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    flowName = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    locale = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    supportEmail = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with its low five bits cleared. Example: {"token":"a","locale":"b"}
        // clears bits 0 and 3, leaving 0xfffffff6, so the reflective path runs and baseUrl,
        // flowName and supportEmail take their null defaults.
        if (mask == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Sumsub(
                    token = token,
                    baseUrl = baseUrl,
                    flowName = flowName,
                    locale = locale,
                    supportEmail = supportEmail
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Sumsub> =
                    this.constructorRef ?: Sumsub::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Arguments follow the looked-up parameter list: five strings, then the mask, then
            // null for the marker parameter.
            return localConstructor.newInstance(
                    token,
                    baseUrl,
                    flowName,
                    locale,
                    supportEmail,
                    mask,
                    null
            )
        }
    }

    /**
     * Volatile lets a constructor cached by one thread be seen by others; racing first calls may
     * each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Sumsub>? = null

    override fun toJson(writer: JsonWriter, value: Sumsub?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.name("base_url")
        stringAdapter.toJson(writer, value.baseUrl)
        writer.name("flow_name")
        stringAdapter.toJson(writer, value.flowName)
        writer.name("locale")
        stringAdapter.toJson(writer, value.locale)
        writer.name("support_email")
        stringAdapter.toJson(writer, value.supportEmail)
        writer.endObject()
    }
}
