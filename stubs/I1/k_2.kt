// Stand-in for Compose's IntSize/IntOffset under the minifier's name (I1.k_2): two ints packed in one long, width or x in the high word.
package I1

class k_2(@JvmField val a: Long) {
    companion object {
        /** Two floats packed into one long as their bits: the first in the high word, the second in the low word. */
        @JvmStatic
        fun e(first: Float, second: Float): Long =
            (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)
    }
}
