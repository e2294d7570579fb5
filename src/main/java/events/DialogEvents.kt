package events

import app.navigation2.NavigateToDestination
import app.support2.buildApiErrorRoute
import tormevan.core.ui.screens.apierror.DialogArgs

/** The commands that show the app's message dialog (written from its caller, the loyalty screen's congratulations). */
object DialogEvents {
    /** Opens the message dialog with [args]. */
    fun show(args: DialogArgs): NavigateToDestination = buildApiErrorRoute(args)
}
