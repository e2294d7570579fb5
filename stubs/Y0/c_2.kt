// Stand-in for Compose UI's Offset, boxed, under the minifier's name: a packs x and y as float bits (x in the high word);
// the companion's d is Unspecified.
package Y0

class c_2(@JvmField val a: Long) {
    override fun equals(other: Any?): Boolean = other is c_2 && other.a == a
    override fun hashCode(): Int = a.hashCode()

    companion object {
        @JvmField val d: Long = 0x7fc00000_7fc00000L
    }
}
