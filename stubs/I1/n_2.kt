// Stand-in for Compose UI's TextUnit, boxed, under the minifier's name: the unit's type in the high word of a
// (1 sp, 2 em), its value's float bits in the low word; c(packed) is the value.
package I1

class n_2(@JvmField val a: Long) {
    override fun equals(other: Any?): Boolean = other is n_2 && other.a == a
    override fun hashCode(): Int = a.hashCode()

    companion object {
        @JvmStatic fun c(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())
    }
}
