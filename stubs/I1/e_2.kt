// Stand-in for Compose UI's Dp, boxed, under the minifier's name: a is the value in dp; a(x, y) is Dp.equals.
package I1

class e_2(@JvmField val a: Float) {
    override fun equals(other: Any?): Boolean = other is e_2 && a(a, other.a)
    override fun hashCode(): Int = a.hashCode()
    /**
     * NaN prints as NaN.dp, whereas Compose's Dp prints its unspecified (NaN) value as
     * Dp.Unspecified.
     */
    override fun toString(): String = "$a.dp"

    companion object {
        @JvmStatic fun a(first: Float, second: Float): Boolean = first.compareTo(second) == 0
    }
    /** Dp.compareTo. */
    operator fun compareTo(other: e_2): Int = a.compareTo(other.a)

}
