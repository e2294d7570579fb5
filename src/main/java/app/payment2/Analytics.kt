package app.payment2

import app.navigation2.NavigationHost

/** A screen's error reports: a flow's error message is shown through [clock] as the API error dialog. */
class Analytics(val navigationHost: NavigationHost, val clock: ClockSource) {

    fun handleError(flow: String, message: String?) = clock.showError(null, message)

    /** Reports [message] of [flow] (a vehicle of another flow, for one); analytics records nothing here. */
    fun track(flow: String, message: String?, category: String?, label: String?, value: String?) {}
}
