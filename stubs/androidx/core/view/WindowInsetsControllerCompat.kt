// Stand-in for AndroidX WindowInsetsControllerCompat: shows and hides system bars and the keyboard.
package androidx.core.view

import android.view.WindowInsetsController

class WindowInsetsControllerCompat internal constructor(private val controller: WindowInsetsController) {
    fun show(types: Int) = controller.show(types)
    fun hide(types: Int) = controller.hide(types)
}
