// Stand-in for Compose foundation's TextSelectionColors under the minifier's name app.collect.b0_2: a the handle's colour, b the selection's background (packed).
package app.collect

class b0_2(@JvmField val a: Long, @JvmField val b: Long)
