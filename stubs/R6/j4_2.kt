// Stand-in for Kotlin's collection helpers under the minifier's merged name R6.j4_2: y is listOf over an array, G the
// index overflow failure.
package R6

object j4_2 {
    @JvmStatic fun y(elements: Array<out Any?>): List<Any?> = elements.asList()
    @JvmStatic fun G(): Nothing = throw ArithmeticException("Index overflow has happened.")

    /** e: an outside two-slot composable (modifier; composer, changed bits, defaults): draws nothing here. */
    @JvmStatic fun e(first: Function2<*, *, *>?, second: Function2<*, *, *>?, modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {}
}
