/*
 * Gives the default navigation command by calling enableLocationCommand on each request; nothing
 * is cached here.
 */
package helpers

import app.navigation2.NavDestination
import util.enableLocationCommand

/**
 * The Compose version's navigation commands as unnamed.DeferredTask names them: the default one,
 * sent when access is not granted, is the location rationale (util.enableLocationCommand), the
 * route on which the app asks the rider for an access.
 */
object NavCommands {
    @JvmStatic
    fun defaultCommand(): NavDestination = enableLocationCommand()
}
