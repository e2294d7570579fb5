// Stand-in for Compose UI's TextUnit helpers (TextUnitKt) under the minifier's name: text sizes packed in a long,
// the unit's type in the high word (1 sp, 2 em, 0 unspecified) and the value's float bits in the low word.
package T6

object Y4_2 {
    private const val SP = 1L shl 32

    /** The size of [value] in the unit of [type] (the type's bits of a packed size). */
    @JvmStatic fun v(value: Float, type: Long): Long = type or (value.toRawBits().toLong() and 0xffffffffL)

    /** value.sp */
    @JvmStatic fun q(value: Int): Long = v(value.toFloat(), SP)

    /** value.sp */
    @JvmStatic fun p(value: Double): Long = v(value.toFloat(), SP)

    /** Checks that a size has a unit before it is computed with. */
    @JvmStatic fun h(packed: Long) {
        require(packed and 0xff00000000L != 0L) { "Cannot perform operation for Unspecified type." }
    }

    /** The readable TextUnit of a packed size. */
    @JvmStatic fun unit(packed: Long): androidx.compose.ui.unit.TextUnit =
        if (packed and 0xff00000000L == 0L) androidx.compose.ui.unit.TextUnit.Unspecified
        else androidx.compose.ui.unit.TextUnit(I1.n_2.c(packed))
}
