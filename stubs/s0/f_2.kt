// Stand-in for Compose foundation's pager pointer handler under the minifier's name (s0.f_2): no pointer events happen here.
package s0

class f_2(@JvmField val a: I_2, @JvmField val b: Any?)
