/*
 * Reads and writes StartRideResponseError as a JSON object through Moshi. fromJson scans keys into
 * nullable locals and fills in defaults after endObject, so an absent key and a present key are
 * handled differently. toJson writes all eight keys in a fixed order. Nested values are handled by
 * delegate adapters for SelectedPaymentMethod and for the list of DialogButton, which are created
 * once from the Moshi instance.
 */
package tormevan.rider.data.vehicle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import tormevan.rider.data.DialogButton

class StartRideResponseErrorJsonAdapter(moshi: Moshi) : JsonAdapter<StartRideResponseError>() {
  /**
   * Each position in this list is the index that selectName returns, and it must match the branch
   * numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message",
      "action_open_wallet", "action_open_payment_method",
      "action_document_verification_required", "user_verification_id", "error",
      "selected_payment_method", "dialog_buttons")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  /**
   * Boolean::class.java is the primitive type and is used for the two flags that cannot be null.
   * nullableBooleanAdapter uses javaObjectType for the one flag that can.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "actionOpenWallet")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "actionDocumentVerificationRequired")

  private val selectedPaymentMethodAdapter: JsonAdapter<SelectedPaymentMethod?> =
      moshi.adapter(SelectedPaymentMethod::class.java, emptySet(), "selectedPaymentMethod")

  /**
   * Types.newParameterizedType builds the List<DialogButton> type, so that Moshi supplies an
   * adapter for the element type and not a raw list.
   */
  private val dialogButtonsAdapter: JsonAdapter<List<DialogButton>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DialogButton::class.java),
      emptySet(), "dialogButtons")

  override fun fromJson(reader: JsonReader): StartRideResponseError {
    reader.beginObject()
    var message: String? = null
    // These locals are nullable even where the property is not, so that null after the loop means
    // the key was never seen and the default applies.
    var actionOpenWallet: Boolean? = null
    var actionOpenPaymentMethod: Boolean? = null
    var actionDocumentVerificationRequired: Boolean? = null
    var userVerificationId: String? = null
    var error: String? = null
    var selectedPaymentMethod: SelectedPaymentMethod? = null
    var dialogButtons: List<DialogButton>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> message = nullableStringAdapter.fromJson(reader)
        // A present but null action_open_wallet throws, while an absent one becomes false when the
        // object is built.
        1 -> actionOpenWallet = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("actionOpenWallet", "action_open_wallet", reader)
        2 -> actionOpenPaymentMethod = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("actionOpenPaymentMethod", "action_open_payment_method",
            reader)
        // This flag keeps three states: true, false, or null when the key is absent or null.
        3 -> actionDocumentVerificationRequired = nullableBooleanAdapter.fromJson(reader)
        4 -> userVerificationId = nullableStringAdapter.fromJson(reader)
        5 -> error = nullableStringAdapter.fromJson(reader)
        6 -> selectedPaymentMethod = selectedPaymentMethodAdapter.fromJson(reader)
        // A null dialog_buttons throws, but a missing one becomes an empty list when the object is
        // built.
        7 -> dialogButtons = dialogButtonsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("dialogButtons", "dialog_buttons", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"message":"Top up","action_open_wallet":true} gives actionOpenWallet true,
    // actionOpenPaymentMethod false, an empty dialogButtons list and null for all other fields.
    return StartRideResponseError(
        message = message,
        actionOpenWallet = actionOpenWallet ?: false,
        actionOpenPaymentMethod = actionOpenPaymentMethod ?: false,
        actionDocumentVerificationRequired = actionDocumentVerificationRequired,
        userVerificationId = userVerificationId,
        error = error,
        selectedPaymentMethod = selectedPaymentMethod,
        dialogButtons = dialogButtons ?: listOf()
    )
  }

  override fun toJson(writer: JsonWriter, value_: StartRideResponseError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when it holds its default, e.g. false flags and an empty
    // dialog_buttons array.
    writer.beginObject()
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("action_open_wallet")
    booleanAdapter.toJson(writer, value_.actionOpenWallet)
    writer.name("action_open_payment_method")
    booleanAdapter.toJson(writer, value_.actionOpenPaymentMethod)
    writer.name("action_document_verification_required")
    nullableBooleanAdapter.toJson(writer, value_.actionDocumentVerificationRequired)
    writer.name("user_verification_id")
    nullableStringAdapter.toJson(writer, value_.userVerificationId)
    writer.name("error")
    nullableStringAdapter.toJson(writer, value_.error)
    writer.name("selected_payment_method")
    selectedPaymentMethodAdapter.toJson(writer, value_.selectedPaymentMethod)
    writer.name("dialog_buttons")
    dialogButtonsAdapter.toJson(writer, value_.dialogButtons)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(StartRideResponseError)"
}
