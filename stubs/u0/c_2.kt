// Stand-in for an outside value under the minifier's name u0.c_2 (a flag and its kind) that compiled-form code hands on.
package u0

class c_2(@JvmField val flag: Boolean, @JvmField val kind: Int)
