// Stand-in for Compose text's FontSynthesis under the minifier's name (A1.A_2): a(first, second) compares two values (0 None, 1 All, 2 Weight, 3 Style).
package A1

class A_2(@JvmField val a: Int) {
    override fun equals(other: Any?): Boolean = other is A_2 && other.a == a
    override fun hashCode(): Int = a

    companion object {
        @JvmStatic fun a(first: Int, second: Int): Boolean = first == second
    }
}
