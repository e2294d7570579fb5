// Stand-in for an outlined navigation check under the minifier's name R6.Q0_2: d tells whether a destination has the route.
package R6

import P3.EntryDestination

object Q0_2 {
    @JvmStatic fun d(destination: EntryDestination, route: String): Boolean = destination.i == route

    /** The mandatory-update dialog's route with [args] embedded as URL-encoded JSON, shown once (single top). */
    @JvmStatic fun c(args: tormevan.core.ui.screens.mandatoryupdate.MandatoryUpdateDialogArgs): app.navigation2.NavigateToDestination {
        val json = app.json.JsonAdapterFactory(app.serial.JsonBuilder(2)).adapter(tormevan.core.ui.screens.mandatoryupdate.MandatoryUpdateDialogArgs::class.java).toJson(args)
        val route = "mandatoryUpdateRoute/" + java.net.URLEncoder.encode(json.replace("%", "%25").replace("+", "%2B"), "utf-8")
        return app.navigation2.NavigateToDestination(route, androidx.navigation.navOptions { launchSingleTop = true }, null)
    }
}
