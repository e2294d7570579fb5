// Stand-in for Compose foundation's lazy layout semantic state under the minifier's name (p0.d_2): the state, its orientation and kind; no semantics are read here.
package p0

class d_2(@JvmField val a: Any?, @JvmField val b: Boolean, @JvmField val kind: Int)
