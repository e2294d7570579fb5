// Stand-in for Compose UI's TextAlign, boxed, under the minifier's name: a is its value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End).
package G1

/**
 * Prints as a plain object, unlike Compose's TextAlign, which prints by name, such as Left.
 */
class i_2(@JvmField val a: Int) {
    override fun equals(other: Any?): Boolean = other is i_2 && other.a == a
    override fun hashCode(): Int = a
}
