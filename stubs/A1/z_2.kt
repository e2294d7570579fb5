// Stand-in for Compose text's FontStyle under the minifier's name (A1.z_2): a(first, second) compares two styles (0 Normal, 1 Italic).
package A1

object z_2 {
    @JvmStatic fun a(first: Int, second: Int): Boolean = first == second
}
