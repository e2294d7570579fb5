/*
 * Reads and writes CancelSubscriptionArgs as a single named field, subscriptionId, using an Int
 * sub-adapter taken from the B_2 it is given. Because that field has no default, b needs no mask
 * or reflective constructor lookup. It collects the value in a loop and then calls the primary
 * constructor directly.
 */
package tormevan.app.ui.screens.subscriptioncancel

import ka.B_2
import ka.m_2
import ka.p_2
import ka.s_2
import app.core.c_2

class CancelSubscriptionArgsJsonAdapter(
    moshi: B_2
) : m_2<CancelSubscriptionArgs>() {
    /** The constructor Moshi looks the generated adapter up by. */
    constructor(moshi: com.squareup.moshi.Moshi) : this(B_2(moshi))

    private val options: c_2 = c_2.n("subscriptionId")
    private val subscriptionIdAdapter: m_2<Int> =
        moshi.c(Int::class.java, emptySet(), "subscriptionId")

    override fun b(reader: p_2): CancelSubscriptionArgs {
        var subscriptionId: Int? = null
        reader.f()
        while (reader.m()) {
            when (reader.U(options)) {
                -1 -> {
                    reader.g0()
                    reader.s0()
                }
                0 -> {
                    // An explicit null throws here at once, while an absent key leaves the local
                    // null, which throws only when the constructor is called.
                    subscriptionId = subscriptionIdAdapter.b(reader)
                        ?: throw ma.e_2.j("subscriptionId", "subscriptionId", reader)
                }
            }
        }
        reader.i()
        return CancelSubscriptionArgs(
            subscriptionId = subscriptionId ?: throw ma.e_2.e("subscriptionId", "subscriptionId", reader),
        )
    }

    override fun f(writer: s_2, value_: CancelSubscriptionArgs?) {
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.f()
        writer.l("subscriptionId")
        subscriptionIdAdapter.f(writer, value.subscriptionId)
        writer.g()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CancelSubscriptionArgs)"
}
