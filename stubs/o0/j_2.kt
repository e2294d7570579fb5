// Stand-in for Compose foundation's Arrangement.HorizontalOrVertical under the minifier's name o0.j_2: a is its spacing (dp), c arranges sizes into positions.
package o0

interface j_2 {
    fun a(): Float
    fun c(density: I1.b_2, totalSize: Int, sizes: IntArray, layoutDirection: I1.l_2, outPositions: IntArray)
}
