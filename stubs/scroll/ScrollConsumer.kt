// Stand-in for Compose's ScrollScope: takes a scroll delta and answers the part it used.
package scroll

fun interface ScrollConsumer {
    fun consume(delta: Float): Float
}
