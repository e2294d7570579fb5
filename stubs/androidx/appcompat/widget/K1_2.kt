// Stand-in for AndroidX AppCompat's TooltipCompat API 26 helper under the minifier's name (K1_2): a sets the view's own tooltip text.
package androidx.appcompat.widget

import android.view.View

object K1_2 {
    @JvmStatic fun a(view: View, tooltipText: CharSequence?) {
        view.tooltipText = tooltipText
    }
}
