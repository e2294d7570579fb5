// Stand-in for Compose text's ResourceFont under the minifier's name (A1.L_2): its resource id (a), weight (b) and style (c).
package A1

class L_2(@JvmField val a: Int, @JvmField val b: D_2, @JvmField val c: Int) : q_2
