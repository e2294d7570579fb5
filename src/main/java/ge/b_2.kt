package ge

import kotlin.jvm.internal.Lambda

// Cancellation handler; l selects whether the owner is reset before unlocking.
class b_2(
    val m: d_2,
    val n: c_2,
    val l: Int
) : Lambda<Unit>(1), (Throwable) -> Unit {

    /**
     * Any throwable cause is ignored; only l decides the path taken.
     */
    override fun invoke(cause: Throwable) {
        when (l) {
            0 -> m.g(n.b)
            else -> {
                // Resetting the owner through h before g keeps the unlock consistent for this
                // variant.
                d_2.h.set(m, n.b)
                m.g(n.b)
            }
        }
    }
}
