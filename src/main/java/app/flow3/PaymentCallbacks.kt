package app.flow3

import app.flows.d1_2
import app.navigation2.NavigationHost
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What the app's settings collector acts on (FlowEventHandler, kind 23): where it navigates (the
 * mandatory-update dialog) and whether the dialog it replaces is shown. Written from that caller:
 * the first commit lacks it.
 */
class PaymentCallbacks(@JvmField val navigationHost: NavigationHost) {
    /** Whether the screen's dialog is shown. */
    @JvmField val updateDialogState = d1_2(MutableStateFlow(false))
}
