// Stand-in for Compose foundation's pager page count lambda under the minifier's name (s0.c_2): the state's page count.
package s0

class c_2(@JvmField val a: I_2, @JvmField val kind: Int) : Function0<Int> {
    override fun invoke(): Int = a.pageCount
}
