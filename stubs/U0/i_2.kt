// Stand-in for a minified outside tree (U0.i_2) whose map a indexes its nodes (U0.h_2) by their key d.
package U0

class i_2 {
    @JvmField val a: MutableMap<Any?, h_2> = LinkedHashMap()
}
