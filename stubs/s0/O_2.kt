// Stand-in for Compose foundation's SnapPosition companion under the minifier's name (s0.O_2): a and d are the start position.
package s0

object O_2 {
    @JvmField val a: m0.p_2 = O2.B_2(0)
    @JvmField val d: m0.p_2 = a
}
