// Stand-in for the R8-merged name() of the unboxed control-flow type enum (placed in this package by R8).
package androidx.fragment.app

object o_2 {
    /** The wire name of control-flow type [type] (1 sharing, 2 rental, 3 taxi). */
    @JvmStatic
    fun j(type: Int): String = when (type) {
        1 -> "SHARING"
        2 -> "RENTAL"
        3 -> "TAXI"
        else -> throw IllegalArgumentException("No control flow type $type")
    }
}
