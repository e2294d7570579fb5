// Stand-in for AndroidX ViewCompat: the View helpers the app calls.
package androidx.core.view

import android.view.View

object ViewCompat {
    @JvmStatic
    fun isLaidOut(view: View): Boolean = view.isLaidOut

    /** The controller of the window the view is in, or null when it is in none. */
    @JvmStatic
    fun getWindowInsetsController(view: View): WindowInsetsControllerCompat? =
        view.windowInsetsController?.let { WindowInsetsControllerCompat(it) }
}
