/*
 * Converts TopUp to and from a JSON object with five required keys: price, bonus, value,
 * payment_currency_code and payment_country_code. A JSON null for any of them throws as soon as it
 * is read, while a missing key throws only after the whole object has been consumed. Unknown keys
 * are skipped, and toJson writes all five keys in a fixed order.
 */
package tormevan.app.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class TopUpJsonAdapter(moshi: Moshi) : JsonAdapter<TopUp>() {
    /**
     * selectName maps these names to 0 through 4 in this order; any other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("price", "bonus", "value",
        "payment_currency_code", "payment_country_code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "price")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(), "value")

    override fun fromJson(reader: JsonReader): TopUp {
        var price: String? = null
        var bonus: String? = null
        // The locals start as null to mark keys not yet seen, which the checks after endObject
        // turn into errors.
        var value: Int? = null
        var paymentCurrencyCode: String? = null
        var paymentCountryCode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null gives null here, which Util.unexpectedNull turns into an error
                // naming both the property and the JSON key; a repeated key keeps its last value.
                0 -> price = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "price", "price", reader)

                1 -> bonus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "bonus", "bonus", reader)

                2 -> value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "value__", "value", reader)

                3 ->
                    paymentCurrencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "paymentCurrencyCode", "payment_currency_code", reader)

                4 ->
                    paymentCountryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "paymentCountryCode", "payment_country_code", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value after the skipped name is discarded whatever its type, nested
                    // objects included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields are checked in argument order, so an object lacking both bonus and value fails on
        // bonus.
        return TopUp(
            price = price ?: throw Util.missingProperty("price", "price", reader),
            bonus = bonus ?: throw Util.missingProperty("bonus", "bonus", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader),
            paymentCurrencyCode = paymentCurrencyCode ?: throw Util.missingProperty(
                "paymentCurrencyCode",
                "payment_currency_code", reader),
            paymentCountryCode =
                paymentCountryCode ?: throw Util.missingProperty(
                    "paymentCountryCode",
                    "payment_country_code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TopUp?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("price")
        stringAdapter.toJson(writer, value.price)
        writer.name("bonus")
        stringAdapter.toJson(writer, value.bonus)
        writer.name("value")
        intAdapter.toJson(writer, value.value)
        writer.name("payment_currency_code")
        stringAdapter.toJson(writer, value.paymentCurrencyCode)
        writer.name("payment_country_code")
        stringAdapter.toJson(writer, value.paymentCountryCode)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("TopUp").append(')')
    }
}
