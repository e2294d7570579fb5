// Stand-in for Compose's IntSize/IntOffset under the minifier's name (I1.k_2): two ints packed in one long, width or x in the high word.
package I1

class k_2(@JvmField val a: Long)
