// Stand-in for AndroidX core's window insets controller (minified name): light status bar icons on the window's decor view.
package m2

import android.view.View
import android.view.Window

class Y0_2(view: View, window: Window?) {
    @JvmField val a = Impl(window?.decorView ?: view)

    /** Sets whether the status bar icons are dark (for a light bar). */
    fun a(light: Boolean) = a.setLight(light)

    class Impl(private val decor: View) {
        @Suppress("DEPRECATION")
        fun setLight(light: Boolean) {
            val flag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            decor.systemUiVisibility = if (light) decor.systemUiVisibility or flag else decor.systemUiVisibility and flag.inv()
        }

        /** Whether the status bar icons are dark. */
        @Suppress("DEPRECATION")
        fun v(): Boolean = decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0
    }
}
