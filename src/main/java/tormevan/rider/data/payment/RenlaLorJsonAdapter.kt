/*
 * Builds RenlaLor from a JSON object in which id and title are required, while payment_info and
 * corporate_account_name may be absent. fromJson stores each value in a nullable local and tracks
 * the two optional keys in a bitmask. It then calls the primary constructor when both optional
 * keys appeared, or the reflected Kotlin defaults constructor otherwise. toJson writes all four
 * keys in a fixed order.
 */
package tormevan.rider.data.payment

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * Reads and writes RenlaLor. Unknown keys are skipped, and a JSON null for the id or title
 * fails the read.
 */
class RenlaLorJsonAdapter(moshi: Moshi) : JsonAdapter<RenlaLor>() {

    /**
     * These positions are the indices selectName returns in fromJson, so reordering the keys must
     * be matched in the when branches.
     */
    private val options = JsonReader.Options.of("corporate_account_id", "title", "payment_info", "corporate_account_name")
    private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * Nullable String adapter shared by payment_info and corporate_account_name.
     */
    private val paymentInfoAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "paymentInfo")

    /**
     * Caches the reflected defaults constructor after the first read that lacks an optional key;
     * Volatile publishes it to other threads.
     */
    @Volatile
    private var cachedConstructor: Constructor<RenlaLor>? = null

    override fun fromJson(reader: JsonReader): RenlaLor? {
        var id: Int? = null
        var title: String? = null
        var paymentInfo: String? = null
        var name: String? = null
        // Bit 2 marks payment_info and bit 3 marks corporate_account_name as still defaulted; id
        // and title have no bit because they are required.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = idAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("id", "corporate_account_id", reader)
                }
                1 -> {
                    title = titleAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("title", "title", reader)
                }
                2 -> {
                    // A JSON null is accepted and still clears the bit, so null is passed instead
                    // of the default.
                    paymentInfo = paymentInfoAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    name = paymentInfoAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every optional property was present, so the primary constructor can be used directly.
        return if (mask == -13) {
            // -13 equals -1 minus 4 and 8, so both optional keys were read.
            RenlaLor(
                id ?: throw Util.missingProperty("id", "corporate_account_id", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                paymentInfo,
                name,
            )
        } else {
            // Example: an object with only id and title keeps the mask at -1, so both optional
            // parameters take their defaults; with payment_info alone the mask is -5.
            val localConstructor: Constructor<RenlaLor> = this.cachedConstructor
                ?: RenlaLor::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                    .apply {
                        this@RenlaLorJsonAdapter.cachedConstructor = this
                    }
            // id and title are checked before the call, so a missing required key still fails with
            // its JSON name; the trailing null fills the marker parameter.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "corporate_account_id", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                paymentInfo,
                name,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: RenlaLor?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("corporate_account_id")
        idAdapter.toJson(writer, value.id)
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("payment_info")
        paymentInfoAdapter.toJson(writer, value.paymentInfo)
        writer.name("corporate_account_name")
        paymentInfoAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RenlaLor)"
    }
}
