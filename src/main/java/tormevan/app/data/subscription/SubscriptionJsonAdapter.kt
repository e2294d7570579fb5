/*
 * Converts a Subscription to and from a JSON object with the keys id, title, valid_days, daily,
 * daily_usage and price. Values are read and written through adapters that are built once from the
 * shared Moshi instance. While reading, a bitmask records whether daily_usage appeared. If it did,
 * the plain constructor runs. If it did not, a constructor that takes the mask is looked up by
 * reflection, cached in constructorRef, and left to supply the default for daily_usage.
 */
package tormevan.app.data.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubscriptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Subscription>() {
    /**
     * The position of each name here is the number that selectName returns, so the when branches
     * in fromJson depend on this order. A new key must be appended here and handled under its
     * index.
     */
    @org.jetbrains.annotations.NotNull

    private val options: JsonReader.Options = JsonReader.Options.of("id", "title",
        "valid_days", "daily", "daily_usage", "price")

    /**
     * One Int adapter serves both id and valid_days, and one String adapter serves both title and
     * price. If either returns null, fromJson turns that into an unexpectedNull error.
     */
    @org.jetbrains.annotations.NotNull

    private val intAdapter: JsonAdapter<kotlin.Int> = moshi.adapter<kotlin.Int>(Int::class.java,
        emptySet(), "id")

    @org.jetbrains.annotations.NotNull

    private val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter<kotlin.String>(String::class.java,
        emptySet(), "title")

    @org.jetbrains.annotations.NotNull

    private val dailyListAdapter: JsonAdapter<kotlin.collections.List<Daily>> =
        moshi.adapter<kotlin.collections.List<Daily>>(Types.newParameterizedType(List::class.java,
        Daily::class.java), emptySet(), "daily")

    @org.jetbrains.annotations.NotNull

    private val dailyUsageListAdapter: JsonAdapter<kotlin.collections.List<DailyUsage>> =
        moshi.adapter<kotlin.collections.List<DailyUsage>>(Types.newParameterizedType(List::class.java,
        DailyUsage::class.java), emptySet(), "dailyUsage")

    @Volatile
    @JvmField
    @org.jetbrains.annotations.Nullable
    var constructorRef: Constructor<Subscription>? = null

    override fun toString(): kotlin.String = "GeneratedJsonAdapter(Subscription)"

    @org.jetbrains.annotations.NotNull

    override fun fromJson(@org.jetbrains.annotations.NotNull reader: JsonReader): Subscription {
        // Each of these starts as null, so after the loop null means the key never appeared. A key
        // that appears with a JSON null value throws at once instead.
        var id_: kotlin.Int? = null
        var title_: kotlin.String? = null
        var valid_days_: kotlin.Int? = null
        var daily_: kotlin.collections.List<Daily>? = null
        var daily_usage_: kotlin.collections.List<DailyUsage>? = null
        var price_: kotlin.String? = null
        // A cleared bit marks a parameter with a default value that was read from the JSON.
        var `$mask`: kotlin.Int = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is simply read again, and the later value wins.
            when (reader.selectName(options)) {
                0 -> id_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> valid_days_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("validDays",
                        "valid_days", reader)
                3 -> daily_ = dailyListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("daily", "daily",
                    reader)
                4 -> {
                    daily_usage_ = dailyUsageListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dailyUsage",
                            "daily_usage", reader)
                    // Clears bit 4, which belongs to the fifth constructor parameter: 0xffffffff
                    // and 0xffffffef gives 0xffffffef, the exact value the check after the loop
                    // looks for.
                    `$mask` = `$mask` and 0xffffffef.toInt()
                }
                5 -> price_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only bit 4 is ever cleared, so equality here means daily_usage was read. The
        // NullPointerException below cannot fire, because bit 4 is cleared only after a non-null
        // value is assigned. Required keys are checked in parameter order, so the first absent one
        // is the one reported.
        if (`$mask` == 0xffffffef.toInt()) {
            return Subscription(
                id = id_ ?: throw Util.missingProperty("id", "id", reader),
                title = title_ ?: throw Util.missingProperty("title", "title", reader),
                validDays = valid_days_ ?: throw Util.missingProperty("validDays", "valid_days", reader),
                daily = daily_ ?: throw Util.missingProperty("daily", "daily", reader),
                dailyUsage = daily_usage_ ?: throw NullPointerException("null cannot be cast to non-null type kotlin.collections.List<tormevan.app.data.subscription.DailyUsage>"),
                price = price_ ?: throw Util.missingProperty("price", "price", reader)
        )
        } else {
            // Some defaults are needed: use the synthetic constructor that takes the mask.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Subscription> = this.constructorRef ?:
                    Subscription::class.java.getDeclaredConstructor(Integer.TYPE, String::class.java,
                        Integer.TYPE, List::class.java, List::class.java, String::class.java,
                        Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // The arguments follow the looked-up signature: the six properties, then the mask,
            // then null for the marker. daily_usage_ is null here, and bit 4, still set, tells the
            // constructor to use its default.
            return localConstructor.newInstance(
                id_ ?: throw Util.missingProperty("id", "id", reader),
                title_ ?: throw Util.missingProperty("title", "title", reader),
                valid_days_ ?: throw Util.missingProperty("validDays", "valid_days", reader),
                daily_ ?: throw Util.missingProperty("daily", "daily", reader),
                daily_usage_ ,
                price_ ?: throw Util.missingProperty("price", "price", reader),
                `$mask`,
                null
        )
        }
    }

    /**
     * Writes every property, so the output always contains daily_usage, and reading it back takes
     * the plain constructor path.
     */
    override fun toJson(@org.jetbrains.annotations.NotNull writer: JsonWriter,
            @org.jetbrains.annotations.Nullable value_: Subscription?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("valid_days")
        intAdapter.toJson(writer, value_.validDays)
        writer.name("daily")
        dailyListAdapter.toJson(writer, value_.daily)
        writer.name("daily_usage")
        dailyUsageListAdapter.toJson(writer, value_.dailyUsage)
        writer.name("price")
        stringAdapter.toJson(writer, value_.price)
        writer.endObject()
    }
}
