package app.support2

import dialogs.DialogRequest
import tormevan.core.ui.screens.apierror.DialogArgs

/** The alert dialogs' requests as compiled-form handlers build them (EndReserveAlertCollector); written from the caller. */
object DialogFactory {
    /** An alert of [args] with [buttons]; bit 4 of [mask] leaves [launchSingleTop] at its default (false). */
    @JvmStatic
    fun createDialog(args: DialogArgs, buttons: List<*>, launchSingleTop: Boolean, mask: Int): DialogRequest =
        DialogRequest(args, buttons, if (mask and 4 != 0) false else launchSingleTop)
}
