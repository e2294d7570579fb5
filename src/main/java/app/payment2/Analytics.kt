/*
 * Routes a flow's error message to the API error dialog. The sendEvent overload, the short track
 * overload and the static default-argument form all funnel into the five-argument track.
 */
package app.payment2

import app.navigation2.NavigationHost

/** A screen's error reports: a flow's error message is shown through [clock] as the API error dialog. */
class Analytics(val navigationHost: NavigationHost, val clock: ClockSource) {

    /**
     * The flow name is not passed on and the dialog gets no title, so only the message is shown.
     */
    fun handleError(flow: String, message: String?) = clock.showError(null, message)

    /** Reports [message] of [flow] (a vehicle of another flow, for one); analytics records nothing here. */
    fun track(flow: String, message: String?, category: String?, label: String?, value: String?) {}

    /** [track] as the rental's handlers call it. */
    fun sendEvent(flow: String, message: String?, title: String?, titleKey: String?, route: String?) = track(flow, message, title, titleKey, route)

    /** [track] of a flow's message alone. */
    fun track(flow: String, message: String?) = track(flow, message, null, null, null)

    /**
     * Exists so that Java can call the default-argument form by the name sendEvent$default on the
     * companion.
     */
    companion object {
        /** [track] in its compiled default-argument form, as Java callers call it (the mask changes nothing here). */
        @JvmStatic
        @JvmName("sendEvent\$default")
        fun trackDefault(analytics: Analytics, flow: String, message: String?, category: String?, label: String?, value: String?, mask: Int) =
            analytics.track(flow, message, category, label, value)
    }
}
