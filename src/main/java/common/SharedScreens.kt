package common

import app.navigation2.NavDestination
import app.support2.buildApiErrorRoute
import tormevan.core.ui.screens.apierror.DialogArgs

/** The shared screens' routes the Compose version's clicks open; written from their callers. */
object SharedScreens {
    /** The dialog screen with [args]: the API error dialog's route. */
    fun dialogDestination(args: DialogArgs): NavDestination = buildApiErrorRoute(args)
}
