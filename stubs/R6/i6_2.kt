// Stand-in for Compose animation's SlideDirection equality (a value class of an int) under the minifier's name R6.i6_2.
package R6

object i6_2 {
    @JvmStatic fun a(direction: Int, other: Int): Boolean = direction == other
}
