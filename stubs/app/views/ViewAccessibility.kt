// Stand-in for AndroidX ViewCompat.setImportantForAccessibility under the name app.views.ViewAccessibility.
package app.views

import android.view.View

object ViewAccessibility {
    @JvmStatic fun setImportantForAccessibility(view: View, mode: Int) { view.importantForAccessibility = mode }
}
