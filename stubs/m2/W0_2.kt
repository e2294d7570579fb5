// Stand-in for AndroidX core's WindowInsetsControllerCompat.Impl26 under the minifier's name: the light navigation bar flag of the window's decor view.
package m2

import android.view.View
import android.view.Window

class W0_2(window: Window?, keyboard: h9.b_2) : V0_2(window, keyboard) {
    @Suppress("DEPRECATION")
    override fun w(light: Boolean) {
        val decor = window?.decorView ?: return
        val flag = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        decor.systemUiVisibility = if (light) decor.systemUiVisibility or flag else decor.systemUiVisibility and flag.inv()
    }

    @Suppress("DEPRECATION")
    override fun u(): Boolean = (window?.decorView?.systemUiVisibility ?: 0) and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR != 0
}
