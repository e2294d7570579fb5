// Stand-in for Compose text's FontStyle under the minifier's name (A1.z_2): a(first, second) compares two styles (0 Normal, 1 Italic).
package A1

class z_2(@JvmField val a: Int) {
    override fun equals(other: Any?): Boolean = other is z_2 && other.a == a
    override fun hashCode(): Int = a

    companion object {
        @JvmStatic fun a(first: Int, second: Int): Boolean = first == second
    }
}
