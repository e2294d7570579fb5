// Stand-in for a shrinker-moved helper under androidx.lifecycle: puts a localized text on a view (d1_2.k under the name the profile calls).
package androidx.lifecycle

import android.widget.TextView
import localization.LocalizedStrings

object TextLocalizer {
    fun setLocalizedText(strings: LocalizedStrings, key: String, view: TextView) = d1_2.k(strings, key, view)
}
