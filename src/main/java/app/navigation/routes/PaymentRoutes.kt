/*
 * Builds the payment screens' routes, each with its arguments as escaped, URL-encoded JSON in the
 * path, always opened single-top.
 */
package app.navigation.routes

import androidx.navigation.NavOptions
import app.navigation2.NavigateToDestination
import com.squareup.moshi.Moshi
import java.net.URLEncoder
import tormevan.app.ui.screens.paymentaddcard.AddPaymentCardArgs
import tormevan.app.ui.screens.paymentmethod.PaymentMethodArgs

/**
 * A route of the Compose version's payment screens: [template]'s placeholder holds [args] as
 * URL-encoded JSON ('%' and '+' escaped first), opened single-top.
 */
fun <T> paymentRoute(template: String, type: Class<T>, args: T): NavigateToDestination {
    // A fresh Moshi with no added factories on every call; the adapter follows the type argument,
    // not the runtime class.
    val json = Moshi.Builder().build().adapter(type).toJson(args)
    // Escaping before encoding means "a+b" arrives as "a%252Bb" and survives two decoding passes.
    val route = template.replace(
        "{argumentPlaceholder}",
        URLEncoder.encode(json.replace("%", "%25").replace("+", "%2B"), "utf-8"),
    )
    // Single-top: if this route is already on top, it is reused rather than stacked a second time.
    return NavigateToDestination(route, NavOptions(singleTop = true), null)
}

/** The payment method screen. */
fun toRoute(args: PaymentMethodArgs): NavigateToDestination =
    paymentRoute("paymentMethodRoute/{argumentPlaceholder}", PaymentMethodArgs::class.java, args)

/** The add-card screen. */
fun toAddCardRoute(args: AddPaymentCardArgs): NavigateToDestination =
    paymentRoute("addPaymentCardRoute/{argumentPlaceholder}", AddPaymentCardArgs::class.java, args)
