/*
 * Reads and writes SubscriptionArgs as a single nullable Int field, subAccountId. b keeps a mask
 * of whether the key appeared. If it did, the primary constructor gets the value read, even a
 * null. If not, the Kotlin defaults constructor supplies the default; it is looked up by
 * reflection once and then cached.
 */
package tormevan.app.ui.screens.subscriptions

import ka.B_2
import ka.m_2
import ka.p_2
import ka.s_2
import ma.e_2
import app.core.c_2
import java.lang.reflect.Constructor

class SubscriptionArgsJsonAdapter(
    moshi: B_2
) : m_2<SubscriptionArgs>() {
    private val options: c_2 = c_2.n("subAccountId")
    /**
     * Asks for the boxed Integer rather than int, so a null value can come back for this field.
     */
    private val subAccountIdAdapter: m_2<Int?> =
        moshi.c(Int::class.javaObjectType, emptySet(), "subAccountId")

    @Volatile
    private var cachedConstructor: Constructor<SubscriptionArgs>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SubscriptionArgs)"
    
    override fun b(reader: p_2): SubscriptionArgs {
        var subAccountId: Int? = null
        var mask = -1
        reader.f()
        while (reader.m()) {
            when (reader.U(options)) {
                -1 -> {
                    reader.g0()
                    reader.s0()
                }
                0 -> {
                    subAccountId = subAccountIdAdapter.b(reader)
                    // 0xfffffffe is -1 with bit 0 cleared, which is -2: parameter 0 was supplied,
                    // even if null, so no default is applied.
                    mask = 0xfffffffe.toInt()
                }
            }
        }
        reader.i()
        return if (mask == 0xfffffffe.toInt()) {
            SubscriptionArgs(
                subAccountId = subAccountId,
            )
        } else {
            // The parameter types are the boxed Integer, then the Int mask and the marker type
            // e_2.c. With mask -1, Kotlin ignores the passed subAccountId and uses its default
            // instead.
            val constructor = cachedConstructor ?: SubscriptionArgs::class.java.getDeclaredConstructor(
                java.lang.Integer::class.java,
                Int::class.javaPrimitiveType,
                e_2.c
            ).also { cachedConstructor = it }
            constructor.newInstance(
                subAccountId,
                mask,
                null
            )
        }
    }

    override fun f(writer: s_2, value_: SubscriptionArgs?) {
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.f()
        writer.l("subAccountId")
        subAccountIdAdapter.f(writer, value.subAccountId)
        writer.g()
    }
}
