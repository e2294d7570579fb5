// Stand-in for the shrinker-merged helper class androidx.lifecycle.d1_2: b(code) names a taxi ride status code; k puts a localized text on a view.
package androidx.lifecycle

import app.taxi.repository.RideStatus

object d1_2 {
    /** The status name the server sends for ride status [code] (1-based, as EnumOrdinals hands them out); null for a code with no status. */
    @JvmStatic
    fun b(code: Int): String? = RideStatus.ofCode(code)?.serverName

    /** Puts the text of [key] in the loaded language ([strings]) on [view]. */
    @JvmStatic
    fun k(strings: localization.LocalizedStrings, key: String, view: android.widget.TextView) {
        view.text = strings.localize(key)
    }
}
