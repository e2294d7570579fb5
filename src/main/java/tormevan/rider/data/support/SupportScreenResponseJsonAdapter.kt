/*
 * Parses SupportScreenResponse by letting a Moshi adapter for List<SupportScreenItem> read the
 * array, then builds the response in one of two ways. When "items" was present it calls the
 * ordinary constructor. When it was absent it calls Kotlin's synthetic defaults constructor
 * through reflection, so the declared emptyList default applies. That constructor is looked up on
 * first need and kept in a volatile field for later calls.
 */
package tormevan.rider.data.support

import com.squareup.moshi.Types as ListScreens
import app.support3.SupportScreenItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SupportScreenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SupportScreenResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("items")
    private val listAdapter: JsonAdapter<List<SupportScreenItem>> = moshi.adapter(
        ListScreens.newParameterizedType(
            List::class.java,
            SupportScreenItem::class.java
        ), emptySet(), "items")

    @Volatile
    private var constructorCache: Constructor<SupportScreenResponse>? = null

    override fun fromJson(reader: JsonReader): SupportScreenResponse {
        // Bit mask for the defaults constructor, where a set bit means "use the default for that
        // parameter". Since -1 has every bit set, bit 0 for the single parameter "items" is set,
        // and the null passed for it is replaced by emptyList.
        var constructCount = -1
        var set0 = false
        var items: List<SupportScreenItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws rather than falling back to the default, which only
                    // covers a missing key.
                    items = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                    set0 = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (set0) {
            SupportScreenResponse(
                items = items!!
            )
        } else {
            // "items" absent: the synthetic constructor fills in the default list
            (constructorCache ?: SupportScreenResponse::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorCache = it })
                .newInstance(
                    items,
                    constructCount,
                    null
                )

        }
    }

    override fun toJson(writer: JsonWriter, value: SupportScreenResponse?): Unit = writer.run {
        value?:throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        beginObject()
        name("items")
        listAdapter.toJson(writer, value.items)
        endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "SupportScreenResponse" + ")"
}
