// Stand-in for R8's values() of an enum unboxed to ints (the entries become their ordinals 1..count).
package enumutil

object EnumValues {
    /** The unboxed entries of an enum with [count] entries, in declaration order. */
    @JvmStatic
    fun of(count: Int): IntArray = IntArray(count) { it + 1 }
}
