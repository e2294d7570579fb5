// Stand-in for a Material 3 size token under the minifier's name F0.e_2: e is the minimum interactive size (dp).
package F0

object e_2 {
    @JvmField val e: Float = 48f
}
