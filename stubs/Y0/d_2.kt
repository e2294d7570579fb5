// Stand-in for Compose UI's Rect under the minifier's name (Y0.d_2): left (a), top (b), right (c), bottom (d); the companion's e is Zero.
package Y0

data class d_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float) {
    companion object {
        @JvmField val e: d_2 = d_2(0f, 0f, 0f, 0f)
    }
}
