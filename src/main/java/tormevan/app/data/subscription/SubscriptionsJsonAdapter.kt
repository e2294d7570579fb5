/*
 * Converts Subscriptions to and from a JSON object with the keys is_faq_available,
 * active_subscription_flow, reset_date and subscriptions. Each list element is handed to Moshi's
 * Subscription adapter. fromJson clears one mask bit for each defaulted property it reads. When
 * all three were read, it calls the constructor directly. Otherwise it finds the mask-taking
 * constructor by reflection, caches it in constructorRef, and lets that constructor apply the
 * defaults false, false and null.
 */
package tormevan.app.data.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubscriptionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Subscriptions>() {
    /**
     * The index order of these names fixes the when branches in fromJson.
     */
    @org.jetbrains.annotations.NotNull

    private val options: JsonReader.Options = JsonReader.Options.of("is_faq_available",
        "active_subscription_flow", "reset_date", "subscriptions")

    @org.jetbrains.annotations.NotNull

    private val booleanAdapter: JsonAdapter<kotlin.Boolean> = moshi.adapter<kotlin.Boolean>(Boolean::class.java,
        emptySet(), "isFaqAvailable")

    /**
     * Declared nullable, so reset_date may be JSON null. Unlike the other values, a null here is
     * stored rather than rejected.
     */
    @org.jetbrains.annotations.NotNull

    private val stringAdapter: JsonAdapter<kotlin.String?> = moshi.adapter<kotlin.String?>(String::class.java,
        emptySet(), "resetDate")

    @org.jetbrains.annotations.NotNull

    private val subscriptionListAdapter: JsonAdapter<kotlin.collections.List<Subscription>> =
        moshi.adapter<kotlin.collections.List<Subscription>>(Types.newParameterizedType(List::class.java,
        Subscription::class.java), emptySet(), "subscriptions")

    @Volatile
    @JvmField
    @org.jetbrains.annotations.Nullable
    var constructorRef: Constructor<Subscriptions>? = null

    override fun toString(): kotlin.String = "GeneratedJsonAdapter(Subscriptions)"

    @org.jetbrains.annotations.NotNull

    override fun fromJson(@org.jetbrains.annotations.NotNull reader: JsonReader): Subscriptions {
        // Both flags start at their defaults, so the !! in the direct constructor call never
        // fails.
        var isFaqAvailable_: kotlin.Boolean? = false
        var isActiveSubscriptionFlow_: kotlin.Boolean? = false
        var resetDate_: kotlin.String? = null
        var subscriptions_: kotlin.collections.List<Subscription>? = null
        // A cleared bit marks a parameter with a default value that was read from the JSON.
        var `$mask`: kotlin.Int = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isFaqAvailable_ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFaqAvailable",
                            "is_faq_available", reader)
                    // Bits 0, 1 and 2 stand for the first three constructor parameters, in
                    // declaration order.
                    `$mask` = `$mask` and 0xfffffffe.toInt()
                }
                1 -> {
                    isActiveSubscriptionFlow_ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isActiveSubscriptionFlow", "active_subscription_flow", reader)
                    `$mask` = `$mask` and 0xfffffffd.toInt()
                }
                2 -> {
                    resetDate_ = stringAdapter.fromJson(reader)
                    // Cleared even when the value is JSON null, so an explicit null counts as
                    // supplied.
                    `$mask` = `$mask` and 0xfffffffb.toInt()
                }
                // subscriptions has no default and sets no bit. If it is absent, that is caught
                // only after the loop, by missingProperty.
                3 -> subscriptions_ = subscriptionListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "subscriptions", "subscriptions", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all three flags present: 0xffffffff and 0xfffffffe and 0xfffffffd and 0xfffffffb
        // gives 0xfffffff8. If reset_date is missing, bit 2 stays set, the value is 0xfffffffc,
        // and the else branch runs.
        if (`$mask` == 0xfffffff8.toInt()) {
            return Subscriptions(
                isFaqAvailable = isFaqAvailable_!!,
                isActiveSubscriptionFlow = isActiveSubscriptionFlow_!!,
                resetDate = resetDate_,
                subscriptions = subscriptions_ ?: throw Util.missingProperty("subscriptions",
                    "subscriptions", reader)
        )
        } else {
            // Some defaults are needed: use the synthetic constructor that takes the mask.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Subscriptions> = this.constructorRef ?:
                    Subscriptions::class.java.getDeclaredConstructor(java.lang.Boolean.TYPE,
                        java.lang.Boolean.TYPE, String::class.java, List::class.java, Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments match the looked-up signature: four properties, the mask, then null
            // for the marker parameter.
            return localConstructor.newInstance(
                isFaqAvailable_,
                isActiveSubscriptionFlow_,
                resetDate_,
                subscriptions_ ?: throw Util.missingProperty("subscriptions", "subscriptions", reader),
                `$mask`,
                null
        )
        }
    }

    /**
     * Writes the keys in the same order as options. fromJson matches keys by name, so it accepts
     * them in any order.
     */
    override fun toJson(@org.jetbrains.annotations.NotNull writer: JsonWriter,
            @org.jetbrains.annotations.Nullable value_: Subscriptions?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("is_faq_available")
        booleanAdapter.toJson(writer, value_.isFaqAvailable)
        writer.name("active_subscription_flow")
        booleanAdapter.toJson(writer, value_.isActiveSubscriptionFlow)
        writer.name("reset_date")
        stringAdapter.toJson(writer, value_.resetDate)
        writer.name("subscriptions")
        subscriptionListAdapter.toJson(writer, value_.subscriptions)
        writer.endObject()
    }
}
