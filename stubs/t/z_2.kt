// Stand-in for the shrinker's helper of enums it turned into ints (t.z_2): an enum's constants are 1..n, m(n) its values, j(x) its ordinal.
package t

object z_2 {
    /** values() of an enum of [count] constants, as ints 1..count. */
    @JvmStatic
    fun m(count: Int): IntArray = IntArray(count) { it + 1 }

    /** ordinal of the constant [value]. */
    @JvmStatic
    fun j(value: Int): Int = value - 1
}
