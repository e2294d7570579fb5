// Stand-in for AndroidX core's WindowInsetsControllerCompat.Impl30 under the minifier's name: the light navigation bars appearance of the window's insets controller (g is the window).
package m2

import android.view.Window
import android.view.WindowInsetsController

class X0_2(@JvmField val controller: WindowInsetsController?, @JvmField val keyboard: h9.b_2) : T6.Z4_2() {
    @JvmField var g: Window? = null

    override fun w(light: Boolean) {
        val flag = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
        controller?.setSystemBarsAppearance(if (light) flag else 0, flag)
    }

    override fun u(): Boolean = (controller?.systemBarsAppearance ?: 0) and WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS != 0
}
