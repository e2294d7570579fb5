package app.taxi.destination

import androidx.compose.runtime.MutableIntState

class IndexWriter(
    val target: MutableIntState,
    val kind: Int,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        // Kinds 0, 2 and 3 receive a packed pair of ints; the others receive a plain number.
        when (kind) {
            0,
            2,
            3,
                -> writeHalf((value as I1.k_2).a)

            else -> target.intValue = (value as Number).toInt()
        }
    }

    /**
     * For example, 0x0000000500000007 writes 7 under kind 0 and 5 under kinds 2 and 3.
     */
    fun writeHalf(value: Long) {
        // Kind 0 keeps the low 32 bits, every other kind the high 32 bits.
        val half =
            when (kind) {
                // Masking before toInt keeps the low word as its 32-bit pattern, so a top bit of 1
                // gives a negative int.
                0 -> (value and 0xffffffffL).toInt()
                else -> (value shr 32).toInt()
            }
        target.intValue = half
    }
}
