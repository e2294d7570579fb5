package tormevan.rider.ui

import kotlin.jvm.internal.Lambda
import tormevan.rider.ui.N_2

/**
 * Factory that creates a new [N_2] on each call.
 */
class SimpleFactory(arity: Int) : Lambda<Any?>(arity), () -> Any? {

    /**
     * Creates a new [N_2] instance.
     */
    override fun invoke(): Any? = N_2()

    /**
     * Arity 0 matches the no-argument invoke, and one instance serves every caller.
     */
    companion object {
        /** Shared stateless instance. */
        @JvmField
        val INSTANCE = SimpleFactory(0)
    }
}
