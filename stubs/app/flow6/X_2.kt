// Stand-in for Compose animation's horizontal slide offset under the minifier's name app.flow6.X_2: a size (I1.k_2, width in the high word)
// to the IntOffset (I1.i_2) of [offset] of its width; kind 4 enters, 6 leaves.
package app.flow6

class X_2(private val offset: (Int) -> Int, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(size: Any?): Any? {
        val width = ((size as? I1.k_2)?.a ?: 0L).shr(32).toInt()
        return I1.i_2(Q6.w_2.a(offset(width), 0))
    }
}
