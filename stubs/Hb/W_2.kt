// Stand-in for a compiled-form no-op click lambda under the minifier's name Hb.W_2 (m).
package Hb

object W_2 {
    @JvmField val m: () -> Unit = {}
}
