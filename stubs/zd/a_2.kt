// Stand-in for javax.inject's Provider under the minifier's name zd.a_2.
package zd

fun interface a_2 {
    fun get(): Any?
}
