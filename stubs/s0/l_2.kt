// Stand-in for Compose foundation's pager beyond-bounds state under the minifier's name (s0.l_2): the state and the pages kept beyond the visible ones.
package s0

class l_2(@JvmField val a: I_2, @JvmField val b: Int)
