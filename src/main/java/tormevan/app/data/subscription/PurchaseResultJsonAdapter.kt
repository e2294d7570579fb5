/*
 * Converts PurchaseResult to and from JSON across four keys, of which only status is required and
 * non-null. While reading, a bit mask records which defaulted properties appeared. If all of them
 * appeared, the primary constructor is called directly. Otherwise a reflected defaults constructor
 * receives the mask and fills in the absent ones. Writing always names all four keys in a fixed
 * order.
 */
package tormevan.app.data.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PurchaseResultJsonAdapter(moshi: Moshi) : JsonAdapter<PurchaseResult>() {
    val options: JsonReader.Options =
        JsonReader.Options.of("required_amount_unformatted", "required_amount", "status", "message")

    /**
     * Using the boxed Integer type lets this adapter return null for a JSON null.
     */
    val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "requiredAmountUnformatted")

    val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "requiredAmount")

    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

    @Volatile
    var constructorRef: Constructor<PurchaseResult>? = null

    override fun fromJson(reader: JsonReader): PurchaseResult {

        var requiredAmountUnformatted: Int? = null
        var requiredAmount: String? = null
        var status: Int? = null
        var message: String? = null
        // Bits of properties with defaults that were read from the JSON get cleared
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    requiredAmountUnformatted = nullableIntAdapter.fromJson(reader)
                    // Bit 0 stands for requiredAmountUnformatted, bit 1 for requiredAmount and bit
                    // 3 for message. Status, bit 2, has no default, so its bit is never cleared.
                    mask = mask and 1.inv()
                }
                1 -> {
                    requiredAmount = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> status = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                3 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All properties with defaults were present, so the primary constructor can be used
        if (mask == -12) {
            // Worked value: -1 with the bits for 1, 2 and 8 cleared is -1 - 11 = -12, so this
            // branch runs only when all three optional keys appeared, even as JSON null.
            val result = PurchaseResult(
                requiredAmountUnformatted = requiredAmountUnformatted,
                requiredAmount = requiredAmount,
                status = status ?: throw Util.missingProperty("status", "status", reader),
                message = message
            )

            return result
        }

        // These parameter types follow the defaults constructor's layout: the four properties,
        // then an int mask and the marker type.
        val localConstructor: Constructor<PurchaseResult> = this.constructorRef
            ?: PurchaseResult::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // Example: with only status present, mask stays -1, so all three defaulted parameters take
        // their defaults, here null. The trailing null fills the marker slot.
        return localConstructor.newInstance(
            requiredAmountUnformatted,
            requiredAmount,
            status ?: throw Util.missingProperty("status", "status", reader),
            message,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: PurchaseResult?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()

        writer.name("required_amount_unformatted")
        nullableIntAdapter.toJson(writer, value.requiredAmountUnformatted)
        writer.name("required_amount")
        nullableStringAdapter.toJson(writer, value.requiredAmount)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PurchaseResult)"
}
