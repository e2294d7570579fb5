/*
 * Converts CorporateAccountsResponse to and from JSON and keeps the Kotlin defaults for absent
 * keys. fromJson records which keys appeared in a bitmask. It then calls the primary constructor
 * when both keys were present, or otherwise the reflected Kotlin defaults constructor, which fills
 * in the missing values. toJson always writes both keys.
 */
package tormevan.rider.data.payment

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class CorporateAccountsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CorporateAccountsResponse>() {

    private val options = JsonReader.Options.of("corporate_accounts", "corporate_method")
    private val corporateAccountsAdapter: JsonAdapter<List<RenlaLor>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, RenlaLor::class.java),
        emptySet(),
        "corporateAccounts",
    )
    private val corporateMethodAdapter: JsonAdapter<CorporateMethod?> =
        moshi.adapter(CorporateMethod::class.java, emptySet(), "corporateMethod")

    /**
     * Holds the reflected defaults constructor after its first lookup, so later reads that lack a
     * key reuse it; Volatile makes a stored value visible to other threads.
     */
    @Volatile
    private var cachedConstructor: Constructor<CorporateAccountsResponse>? = null

    override fun fromJson(reader: JsonReader): CorporateAccountsResponse? {
        var corporateAccounts: List<RenlaLor>? = null
        var corporateMethod: CorporateMethod? = null
        // A set bit tells the defaults constructor to use that parameter's default. Bit 0 is
        // corporate_accounts and bit 1 is corporate_method, and each key that is found clears its
        // bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for corporate_accounts fails even though the property has a
                    // default.
                    corporateAccounts = corporateAccountsAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("corporateAccounts", "corporate_accounts", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    // A JSON null is kept as null and still counts as present.
                    corporateMethod = corporateMethodAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every optional property was present, so the primary constructor can be used directly.
        return if (mask == -4) {
            // Mask -4 is -1 with bits 0 and 1 cleared, so corporateAccounts was assigned a
            // non-null list and the !! holds.
            CorporateAccountsResponse(
                corporateAccounts!!,
                corporateMethod,
            )
        } else {
            // Example: if only corporate_accounts is present, the mask is -2, so bit 1 stays set
            // and corporateMethod takes its default of null.
            val localConstructor: Constructor<CorporateAccountsResponse> = this.cachedConstructor
                ?: CorporateAccountsResponse::class.java.getDeclaredConstructor(
                    MutableList::class.java,
                    CorporateMethod::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                    .apply {
                        this@CorporateAccountsResponseJsonAdapter.cachedConstructor = this
                    }
            // Arguments follow the declared parameter order, then the mask and a null marker; a
            // null corporateAccounts is ignored because its bit is still set.
            localConstructor.newInstance(
                corporateAccounts,
                corporateMethod,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CorporateAccountsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("corporate_accounts")
        corporateAccountsAdapter.toJson(writer, value.corporateAccounts)
        writer.name("corporate_method")
        corporateMethodAdapter.toJson(writer, value.corporateMethod)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CorporateAccountsResponse)"
    }
}
