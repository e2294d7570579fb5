/*
 * Adapts a view model to the single-method listener dc.a_2: a() builds a tb.i_2 from the
 * reporter's f, g and h and passes it to a. Equality and hashing go through a function reference
 * that is built anew on each call.
 */
package app.payment.ui

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Listener that reports a completed card number through the view model's event reporter.
 */
class CardNumberCompletedListener(val viewModel: Jb.z_2) : dc.a_2, FunctionAdapter {

    override fun a() {
        val reporter = viewModel.J as tb.b_2
        reporter.a(tb.i_2(reporter.f, reporter.g, reporter.h))
    }

    override fun equals(other: Any?): Boolean {
        return if (other is dc.a_2 && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun getFunctionDelegate(): Function<*> = FunctionReferenceImpl(
        0, viewModel, Jb.z_2::class.java,
        "reportCardNumberCompleted", "reportCardNumberCompleted()V", 0
    )

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
