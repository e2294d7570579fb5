// Stand-in for Kotlin's `to` (a Pair of two values) under the minifier's name C7.l_2.G0.
package C7

object l_2 {
    @JvmStatic fun G0(first: Any?, second: Any?): Pair<Any?, Any?> = Pair(first, second)
}
