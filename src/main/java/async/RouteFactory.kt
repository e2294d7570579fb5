/*
 * Builds the navigation command for the insufficient-funds dialog by serializing its arguments to
 * JSON, escaping and URL-encoding the text, and substituting it into the controller's route
 * template.
 */
package async

import androidx.navigation.NavOptions
import app.navigation2.NavigateToDestination
import json.JsonAdapterFactory
import serialization.JsonBuilder
import sf.InsufficientFundsController
import tormevan.app.ui.screens.insufficientfunds.InsufficientFundsArgs
import java.net.URLEncoder

/** Routes of the Compose version's dialogs, their arguments as URL-encoded JSON ('%' and '+' escaped first). */
object RouteFactory {
    /** The insufficient-funds dialog's route. */
    @JvmStatic
    fun toRoute(args: InsufficientFundsArgs, options: NavOptions?): NavigateToDestination {
        val json = JsonAdapterFactory(JsonBuilder(2)).adapter<InsufficientFundsArgs>(InsufficientFundsArgs::class.java).toJson(args)
        // Escaping before URLEncoder doubles the escape: a '+' becomes "%2B" and then "%252B", and
        // a '%' becomes "%25" and then "%2525".
        val route = InsufficientFundsController.ROUTE.replace(
            "{argumentPlaceholder}",
            URLEncoder.encode(json.replace("%", "%25").replace("+", "%2B"), "utf-8"),
        )
        // The caller's options pass through unchanged.
        return NavigateToDestination(route, options, null)
    }
}
