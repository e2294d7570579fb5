// Stand-in for Compose animation's container slide offset under the minifier's name app.flow6.z_2: the offset a full size gives for
// kind 0-3 (entering from the left, right, top, bottom) and 4-7 (leaving that way), passed through the caller's offset function.
package app.flow6

class z_2(private val first: Any?, private val second: Any?, private val kind: Int) : (Int) -> Int {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(size: Int): Int {
        val offset = (first as? (Int) -> Int) ?: (second as (Int) -> Int)
        val sign = when (kind) { 0, 2, 5, 7 -> 1; else -> -1 }
        return offset(sign * size)
    }
}
