// Stand-in for Coil's Dimension.Pixels under the minifier's name L4.a_2: a is the pixel count.
package L4

data class a_2(@JvmField val a: Int)
