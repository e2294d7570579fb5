/*
 * Maps the JSON of an add-payment option to AddPaymentMethod and back. fromJson collects every
 * known key into a nullable local. It builds the object from the four required values plus
 * amount_formatted. It then copies it with the five optional values, each falling back to the
 * field the constructor just defaulted when its key was absent. toJson writes all ten keys in one
 * fixed order.
 */
package tormevan.rider.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Moshi's adapter for [AddPaymentMethod] in the generated form: absent optional keys take their defaults. */
class AddPaymentMethodJsonAdapter(moshi: Moshi) : JsonAdapter<AddPaymentMethod>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title", "icon", "type", "amount", "amount_formatted", "provider", "target", "external", "selection_dialog", "action",
    )
    /**
     * One String adapter reads and writes every non-null string key: title, icon, type, provider
     * and action.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * amount_formatted and target go through this adapter, which lets null through.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "amountFormatted")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "amount")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isExternal")
    private val selectionAdapter: JsonAdapter<SelectionDialog?> = moshi.adapter(SelectionDialog::class.java, emptySet(), "selectionDialog")

    override fun fromJson(reader: JsonReader): AddPaymentMethod {
        var title: String? = null
        var icon: String? = null
        var type: String? = null
        var amount: Long? = null
        var amountFormatted: String? = null
        var provider: String? = null
        var target: String? = null
        var isExternal: Boolean? = null
        var selectionDialog: SelectionDialog? = null
        var action: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required key that is present but null fails at once with unexpectedNull. A
                // missing one fails after the loop with missingProperty.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
                2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                3 -> amount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                4 -> amountFormatted = nullableStringAdapter.fromJson(reader)
                // provider, external and action have defaults yet still refuse an explicit null;
                // only absence gives them their default.
                5 -> provider = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("provider", "provider", reader)
                // target and selection_dialog accept null. An explicit null ends the same as an
                // absent key, since the copy below turns null into the default, which is null too.
                6 -> target = nullableStringAdapter.fromJson(reader)
                7 -> isExternal = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isExternal", "external", reader)
                8 -> selectionDialog = selectionAdapter.fromJson(reader)
                9 -> action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Built first without the optional arguments so that their class defaults ("", null,
        // false) are in place for the copy below to fall back on.
        val method = AddPaymentMethod(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            amountFormatted = amountFormatted,
        )
        // Example: {"title":"Card","icon":"card","type":"ADD_CARD","amount":500} leaves provider,
        // target, isExternal, selectionDialog and action null here. The copy therefore keeps "",
        // null, false, null and "" from method, and amountFormatted is null.
        return method.copy(
            provider = provider ?: method.provider,
            target = target ?: method.target,
            isExternal = isExternal ?: method.isExternal,
            selectionDialog = selectionDialog ?: method.selectionDialog,
            action = action ?: method.action,
        )
    }

    override fun toJson(writer: JsonWriter, value: AddPaymentMethod?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("icon")
        stringAdapter.toJson(writer, value.icon)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("amount")
        longAdapter.toJson(writer, value.amount)
        writer.name("amount_formatted")
        nullableStringAdapter.toJson(writer, value.amountFormatted)
        writer.name("provider")
        stringAdapter.toJson(writer, value.provider)
        writer.name("target")
        nullableStringAdapter.toJson(writer, value.target)
        writer.name("external")
        booleanAdapter.toJson(writer, value.isExternal)
        writer.name("selection_dialog")
        selectionAdapter.toJson(writer, value.selectionDialog)
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AddPaymentMethod)"
}
