// Stand-in for a minifier-merged no-argument lambda under the name p1.X0_2: a picks the case, b holds its argument; case 13 is Paging's cached page event of the multicasted data b.
package p1

class X0_2(@JvmField val a: Int, @JvmField val b: Any?) : Function0<Any?> {
    override fun invoke(): Any? = when (a) {
        13 -> (b as T3.Q_2).b.d
        else -> null
    }
}
