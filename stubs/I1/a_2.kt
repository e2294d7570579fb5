// Stand-in for Compose UI's Constraints, boxed, under the minifier's name: a packs the bounds as
// minWidth, maxWidth, minHeight, maxHeight (16 bits each, 0xffff for no bound); h and g are the
// maximum width and height, d and c whether they are bounded.
package I1

class a_2(@JvmField val a: Long) {
    companion object {
        private const val INFINITY = 0xffff
        private fun part(packed: Long, index: Int): Int = ((packed ushr (16 * index)) and 0xffff).toInt()
        @JvmStatic fun h(packed: Long): Int = part(packed, 1).let { if (it == INFINITY) Int.MAX_VALUE else it }
        @JvmStatic fun g(packed: Long): Int = part(packed, 3).let { if (it == INFINITY) Int.MAX_VALUE else it }
        @JvmStatic fun d(packed: Long): Boolean = part(packed, 1) != INFINITY
        @JvmStatic fun c(packed: Long): Boolean = part(packed, 3) != INFINITY
        /** Packs the bounds; Int.MAX_VALUE is no bound. */
        @JvmStatic fun pack(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // Out-of-range bounds are clamped to 0..65534 here. Compose's Constraints throws for
            // negative or too-large sizes, and it packs with variable-width fields rather than
            // fixed 16-bit ones.
            fun bound(v: Int): Long = (if (v == Int.MAX_VALUE) INFINITY else v.coerceIn(0, INFINITY - 1)).toLong()
            return bound(minWidth) or (bound(maxWidth) shl 16) or (bound(minHeight) shl 32) or (bound(maxHeight) shl 48)
        }
    }
}
