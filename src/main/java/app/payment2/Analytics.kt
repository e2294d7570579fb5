package app.payment2

import app.navigation2.NavigationHost
import app.support2.buildApiErrorRoute
import tormevan.core.ui.screens.apierror.DialogArgs

/**
 * Tells the rider what a request's answer says for a flow (SHARING, RENTAL): its message as the API
 * error dialog, through the screen's [navigationHost].
 */
class Analytics(val navigationHost: NavigationHost) {

    fun sendEvent(flow: String, message: String?, title: String?, titleKey: String?, route: String?) {
        if (!message.isNullOrEmpty()) {
            navigationHost.launchEvent(buildApiErrorRoute(DialogArgs(title = title, titleKey = titleKey, message = message)))
        }
    }

    companion object {
        /** [sendEvent] in its compiled default-argument form, as Java callers call it (the mask changes nothing here). */
        @JvmStatic
        @JvmName("sendEvent\$default")
        fun sendEventDefault(analytics: Analytics, flow: String, message: String?, title: String?, titleKey: String?, route: String?, mask: Int) =
            analytics.sendEvent(flow, message, title, titleKey, route)
    }
}
