/*
 * Builds a navigation target that carries payment success arguments as JSON inside the route
 * string.
 */
package navigation

import app.navigation2.NavigateToDestination
import com.squareup.moshi.Moshi
import java.net.URLEncoder
import tormevan.app.ui.screens.paymentsuccess.PaymentSuccessArgs

/** The payment success route with [args] as its JSON argument (escaped as the routes' arguments are). */
fun destinationOf(args: PaymentSuccessArgs): NavigateToDestination {
    // A new Moshi instance is built on each call; its class adapter turns the arguments into JSON.
    val json = Moshi.Builder().build().adapter(PaymentSuccessArgs::class.java).toJson(args)
    // Percent is replaced before plus, so the %2B added for a plus isn't escaped again; URL
    // encoding then turns "+" into "%2B" and then "%252B".
    val route = "paymentSuccessRoute/{argumentPlaceholder}".replace(
        "{argumentPlaceholder}",
        URLEncoder.encode(json.replace("%", "%25").replace("+", "%2B"), "utf-8"),
    )
    return NavigateToDestination(route, null, null)
}
