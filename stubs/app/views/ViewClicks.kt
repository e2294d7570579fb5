// Stand-in for AndroidX ViewCompat.hasOnClickListeners under the name app.views.ViewClicks.
package app.views

import android.view.View

object ViewClicks {
    @JvmStatic fun hasOnClickListeners(view: View): Boolean = view.hasOnClickListeners()
}
