// Stand-in for Compose foundation's snap position under the minifier's name (O2.B_2): a is its kind (9 the centre, 0 the start).
package O2

class B_2(@JvmField val a: Int) : m0.p_2
