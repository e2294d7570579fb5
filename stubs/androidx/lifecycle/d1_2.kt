// Stand-in for the shrinker-merged helper class androidx.lifecycle.d1_2: b(code) names a taxi ride status code; k puts a localized text on a view.
package androidx.lifecycle

object d1_2 {
    /**
     * The status name the server sends for ride status [code] (1-based, as EnumOrdinals hands them
     * out). Only the statuses the app names elsewhere (RideStatus) are known; other codes have no
     * name and match no status.
     */
    @JvmStatic
    fun b(code: Int): String? = when (code) {
        1 -> "RIDE_REQUESTED"
        2 -> "RIDE_ACCEPTED"
        3 -> "DRIVER_ARRIVED"
        4 -> "RIDE_STARTED"
        5 -> "RIDE_ENDED"
        else -> null
    }

    /** Puts the text of [key] in the loaded language ([strings]) on [view]. */
    @JvmStatic
    fun k(strings: localization.LocalizedStrings, key: String, view: android.widget.TextView) {
        view.text = strings.localize(key)
    }
}
