/*
 * Maps the server's error body between JSON and ErrorResponse, translating snake_case keys such as
 * message_title to the camelCase properties. Reading fills ten locals from whichever keys appear
 * and passes them all to the constructor by name. Writing emits all ten keys in a fixed order.
 * Four adapters cover the fields by type: nullable Int, nullable String, nullable DialogIcon and
 * primitive Boolean.
 */
package tormevan.core.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for ErrorResponse, in the form of the generated ones. Every key may be absent: an
 * absent key keeps the property's default (null, or false for the action flags), which is what
 * the constructor is given here.
 */
class ErrorResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ErrorResponse>() {
    /**
     * Key order sets the indexes 0 to 9 that the when branches in fromJson use; moving a key here
     * means renumbering its branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "status", "code", "message_title", "message", "message_button", "message_icon",
        "action_open_wallet", "action_open_payment_method", "add_action_register", "error",
    )

    /**
     * javaObjectType asks for the boxed Integer adapter, so a JSON null reads as null instead of
     * failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "status")

    /**
     * This one String adapter reads and writes code, message_title, message, message_button and
     * error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

    private val nullableDialogIconAdapter: JsonAdapter<DialogIcon?> =
        moshi.adapter(DialogIcon::class.java, emptySet(), "messageIcon")

    /**
     * Shared by the three action flags, which are plain Booleans with no null state.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "actionOpenWallet")

    override fun toString(): String = "GeneratedJsonAdapter(ErrorResponse)"

    override fun fromJson(reader: JsonReader): ErrorResponse {
        var status: Int? = null
        var code: String? = null
        var messageTitle: String? = null
        var message: String? = null
        var messageButton: String? = null
        var messageIcon: DialogIcon? = null
        var actionOpenWallet = false
        var actionOpenPaymentMethod = false
        var addActionRegister = false
        var error: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here leaves the property null, the same as an absent key; a key that
                // repeats takes its last value.
                0 -> status = nullableIntAdapter.fromJson(reader)
                1 -> code = nullableStringAdapter.fromJson(reader)
                2 -> messageTitle = nullableStringAdapter.fromJson(reader)
                3 -> message = nullableStringAdapter.fromJson(reader)
                4 -> messageButton = nullableStringAdapter.fromJson(reader)
                5 -> messageIcon = nullableDialogIconAdapter.fromJson(reader)
                // unexpectedNull names both the Kotlin property and the JSON key, so the error
                // points at action_open_wallet in the body.
                6 -> actionOpenWallet = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("actionOpenWallet", "action_open_wallet", reader)
                7 -> actionOpenPaymentMethod = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("actionOpenPaymentMethod", "action_open_payment_method", reader)
                8 -> addActionRegister = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("addActionRegister", "add_action_register", reader)
                9 -> error = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments tie each local to its property regardless of constructor order. For
        // {"status":400,"message":"x"} the result has status 400 and message "x", false flags and
        // the rest null.
        return ErrorResponse(
            status = status,
            code = code,
            messageTitle = messageTitle,
            message = message,
            messageButton = messageButton,
            messageIcon = messageIcon,
            actionOpenWallet = actionOpenWallet,
            actionOpenPaymentMethod = actionOpenPaymentMethod,
            addActionRegister = addActionRegister,
            error = error,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ErrorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are still passed to their adapters after the name is written; whether
        // such a pair appears in the output is up to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("message_title")
        nullableStringAdapter.toJson(writer, value_.messageTitle)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("message_button")
        nullableStringAdapter.toJson(writer, value_.messageButton)
        writer.name("message_icon")
        nullableDialogIconAdapter.toJson(writer, value_.messageIcon)
        writer.name("action_open_wallet")
        booleanAdapter.toJson(writer, value_.actionOpenWallet)
        writer.name("action_open_payment_method")
        booleanAdapter.toJson(writer, value_.actionOpenPaymentMethod)
        writer.name("add_action_register")
        booleanAdapter.toJson(writer, value_.addActionRegister)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.endObject()
    }
}
