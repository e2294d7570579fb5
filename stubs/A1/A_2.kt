// Stand-in for Compose text's FontSynthesis under the minifier's name (A1.A_2): a(first, second) compares two values (0 None, 1 All, 2 Weight, 3 Style).
package A1

object A_2 {
    @JvmStatic fun a(first: Int, second: Int): Boolean = first == second
}
