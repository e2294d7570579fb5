// Stand-in for Compose UI's Size, boxed, under the minifier's name: a packs width and height as float bits (width in the
// high word); e(packed) is the width, c(packed) the height, and the companion's c is Unspecified.
package Y0

class f_2(@JvmField val a: Long) {
    override fun equals(other: Any?): Boolean = other is f_2 && other.a == a
    override fun hashCode(): Int = a.hashCode()

    companion object {
        @JvmField val c: Long = 0x7fc00000_7fc00000L
        @JvmStatic fun e(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())
        @JvmStatic fun c(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())
    }
}
