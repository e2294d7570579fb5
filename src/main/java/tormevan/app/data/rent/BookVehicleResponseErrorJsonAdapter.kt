package tormevan.app.data.rent

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes BookVehicleResponseError using snake_case JSON names. Unknown keys are skipped,
 * and absent optional keys fall back to the constructor defaults.
 */
class BookVehicleResponseErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BookVehicleResponseError>() {
    /**
     * The order of these names fixes the indexes that selectName returns below (0 to 4).
     * Reordering them would route values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "action_open_wallet",
        "action_save_card",
        "action_document_verification_required",
        "user_verification_id",
        "message"
    )

    /**
     * This primitive Boolean adapter rejects JSON null. It also serves action_save_card, because
     * both fields are non-null Booleans.
     */
    private val actionOpenWalletAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(), "actionOpenWallet")

    private val actionDocumentVerificationRequiredAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "actionDocumentVerificationRequired")

    private val userVerificationIdAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "userVerificationId")

    @Volatile
    private var constructorRef: Constructor<BookVehicleResponseError>? = null

    override fun fromJson(reader: JsonReader): BookVehicleResponseError {
        // The mask starts with every bit set. Clearing a bit records that its parameter was
        // present in the JSON. Bit 0 is actionOpenWallet, bit 2 is
        // actionDocumentVerificationRequired, bit 3 is userVerificationId and bit 4 is message. actionSaveCard has
        // no bit because it is required.
        var actionOpenWallet: Boolean? = false
        var actionSaveCard: Boolean? = null
        var actionDocumentVerificationRequired: Boolean? = null
        var userVerificationId: String? = null
        var message: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    actionOpenWallet = actionOpenWalletAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "actionOpenWallet",
                            "action_open_wallet",
                            reader)

                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // Java type has become non-null, defaults are irrelevant
                    actionSaveCard = actionOpenWalletAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "actionSaveCard",
                            "action_save_card",
                            reader)

                }
                2 -> {
                    actionDocumentVerificationRequired =
                        actionDocumentVerificationRequiredAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    userVerificationId = userVerificationIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    message = userVerificationIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // -30 is -1 with bits 0, 2, 3 and 4 cleared (-1 → -2 → -6 → -14 → -30). It means every
        // optional key was present, so the plain constructor can be called without defaults.
        if (mask0 == -30) {
            // Java type has become non-null, defaults are irrelevant
            return BookVehicleResponseError(
                    actionOpenWallet as Boolean,
                    actionSaveCard ?: throw Util.missingProperty("actionSaveCard", "action_save_card", reader),
                    actionDocumentVerificationRequired,
                    userVerificationId,
                    message
            )
        } else {
            // When some optional keys are missing, the synthetic defaults constructor is used
            // instead. The mask tells it which arguments to replace with their declared defaults.
            // The constructor is looked up reflectively once and cached; @Volatile lets other
            // threads see the cached value.
            val localConstructor: Constructor<BookVehicleResponseError> =
                    this.constructorRef ?:
                            BookVehicleResponseError::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                                    Boolean::class.javaPrimitiveType,
                                    Boolean::class.javaObjectType,
                                    String::class.java,
                                    String::class.java,
                                    Int::class.javaPrimitiveType,
                                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                                this.constructorRef = it }
            return localConstructor.newInstance(actionOpenWallet,
                    // Java type has become non-null, defaults are irrelevant
                    actionSaveCard ?: throw Util.missingProperty("actionSaveCard", "action_save_card", reader),
                    actionDocumentVerificationRequired,
                    userVerificationId,
                    message,
                    mask0,
                    null)
        }
    }

    /**
     * Writes all five keys every time, including nulls for the nullable fields.
     */
    override fun toJson(writer: JsonWriter, value: BookVehicleResponseError?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action_open_wallet")
        actionOpenWalletAdapter.toJson(writer, value.actionOpenWallet)
        writer.name("action_save_card")
        actionOpenWalletAdapter.toJson(writer, value.actionSaveCard)
        writer.name("action_document_verification_required")
        actionDocumentVerificationRequiredAdapter.toJson(writer, value.actionDocumentVerificationRequired)
        writer.name("user_verification_id")
        userVerificationIdAdapter.toJson(writer, value.userVerificationId)
        writer.name("message")
        userVerificationIdAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("BookVehicleResponseError").append(')')
    }
}
