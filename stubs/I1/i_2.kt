// Stand-in for Compose UI's IntOffset, boxed, under the minifier's name: x and y packed in the long a (x in the high word).
package I1

class i_2(@JvmField val a: Long) {
    override fun equals(other: Any?): Boolean = other is i_2 && other.a == a
    override fun hashCode(): Int = a.hashCode()
}
