/*
 * Reads and writes DialogButton objects, in which title and action are required strings and amount
 * is an optional Long. fromJson collects each known key into a local and records in a bit mask
 * whether amount appeared. It then picks between the ordinary constructor and Kotlin's synthetic
 * defaults constructor, so an absent amount still gets the class default. The reflective
 * constructor is looked up once and kept in a field for later calls. toJson writes all three keys
 * in declaration order.
 */
package tormevan.rider.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

public class DialogButtonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DialogButton>() {
    private val options: Options = Options.of("title", "action", "amount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "title"
    )

    /**
     * The boxed Long type lets a JSON null for amount be read as null.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
        emptySet(),
        "amount"
    )

    @Volatile
    private var constructor: Constructor<DialogButton>? = null

    override fun fromJson(reader: JsonReader): DialogButton {
        var title: String? = null
        var action: String? = null
        var amount: Long? = null
        // Starts with every bit set; bit 2 stands for amount, the third constructor parameter, and
        // stays set while amount is absent so its default is used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title",
                    "title", reader)

                1 -> action = stringAdapter.fromJson(reader) ?: throw unexpectedNull("action",
                    "action", reader)

                2 -> {
                    amount = longAdapter.fromJson(reader)
                    // Clears bit 2 even when the value is null, so an explicit "amount": null
                    // counts as given; for example, -1 and 0xfffffffb leaves 0xfffffffb.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equality means amount was present, and amount is the only parameter with a default, so
        // nothing needs filling in.
        if (mask0 == 0xfffffffb.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return DialogButton(
                title = title ?: throw missingProperty("title", "title", reader),
                action = action ?: throw missingProperty("action", "action", reader),
                amount = amount
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DialogButton> = this.constructor ?:
                DialogButton::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructor = it }
            // Arguments follow the synthetic constructor's order: the three fields, the mask whose
            // set bit 2 asks for amount's default, and null for the marker parameter. Missing
            // required fields still throw before the call.
            return localConstructor.newInstance(
                title ?: throw missingProperty("title", "title", reader),
                action ?: throw missingProperty("action", "action", reader),
                amount,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DialogButton?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("amount")
        longAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }

    /**
     * 34 is the exact length: 21 for the prefix, 12 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("DialogButton").append(')')
    }
}
