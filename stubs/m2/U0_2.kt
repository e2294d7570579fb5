// Stand-in for AndroidX core's WindowInsetsControllerCompat.Impl20 under the minifier's name: before API 23 the navigation bar's icons can't be made dark.
package m2

import android.view.Window

open class U0_2(@JvmField val window: Window?, @JvmField val keyboard: h9.b_2) : T6.Z4_2() {
    override fun w(light: Boolean) {}
    override fun u(): Boolean = false
}
