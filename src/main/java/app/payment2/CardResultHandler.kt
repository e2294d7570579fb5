/*
 * Serializes web payment arguments to JSON, percent-encodes them into the web payment route's
 * single path argument, and navigates there. A null URL opens nothing.
 */
package app.payment2

import app.navigation2.NavigateToDestination
import app.navigation2.NavigationEventBus
import app.navigation2.NavigationHost
import app.navigation2.ToastData
import com.squareup.moshi.Moshi
import java.net.URLEncoder
import paymentpage.PaymentPageLauncher
import tormevan.app.ui.screens.webpayment.WebPaymentArgs

/**
 * Opens payment pages in the app's web payment screen (webPaymentRoute) through [navigationHost];
 * [messages] shows the toasts of a page that could not be opened.
 */
class CardResultHandler(
    val navigationHost: NavigationHost,
    val messages: NavigationEventBus,
) : PaymentPageLauncher {
    override fun open(url: String?, provider: String, callbackRoute: String?, externalBrowserFlow: Boolean) {
        if (url == null) return
        val json = Moshi.Builder().build().adapter(WebPaymentArgs::class.java).toJson(WebPaymentArgs(url, provider, callbackRoute))
        // Escaping % and + before URLEncoder encodes them twice. For example, JSON holding a+b
        // becomes a%2Bb and then a%252Bb in the route, while a space is encoded once as +.
        val route = "webPaymentRoute/{argumentPlaceholder}".replace(
            "{argumentPlaceholder}",
            URLEncoder.encode(json.replace("%", "%25").replace("+", "%2B"), "utf-8"),
        )
        navigationHost.launchEvent(NavigateToDestination(route, null, null))
    }
}

/** NavigationEventBus.emitEvent, as the payment steps show a toast. */
fun NavigationEventBus.show(toast: ToastData) = emitEvent(toast)
