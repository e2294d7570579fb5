// Stand-in for a minified outside tree's node (U0.h_2): d is its key in the tree (U0.i_2).
package U0

class h_2(@JvmField val d: Any?)
