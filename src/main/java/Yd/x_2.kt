package Yd

import Ed.i_2
import kotlin.jvm.internal.Lambda

// Casts a context element to z_2 (kind 0) or Z_2 (any other kind), or returns null.
class x_2(@JvmField val l: Int) : Lambda<Any?>(1), (i_2) -> Any? {
    override fun invoke(o: i_2): Any? = when (l) {
        0 -> o as? z_2
        else -> o as? Z_2
    }

    /**
     * The two shared instances cover both kinds, so callers can reuse them instead of allocating a
     * new cast lambda.
     */
    companion object {
        @JvmField
        val m = x_2(0)

        @JvmField
        val n = x_2(1)
    }
}
