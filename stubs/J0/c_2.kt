// Stand-in for Compose's ScatterSet under the minifier's name J0.c_2: its size (a) and its elements array (b).
package J0

class c_2(@JvmField val b: Array<Any?>, @JvmField val a: Int) : AbstractSet<Any?>() {
    override val size: Int get() = a
    override fun iterator(): Iterator<Any?> = b.asList().subList(0, a).iterator()
}
