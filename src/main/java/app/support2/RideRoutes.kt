/*
 * Builds navigation targets whose route carries a data object as JSON. argsRoute serializes the
 * args with a reflective Moshi adapter, escapes the JSON and URL-encodes it into the template's
 * placeholder, then wraps the result as a single-top NavigateToDestination. The remaining
 * functions fill fixed templates or compare a destination's route string.
 */
package app.support2

import androidx.navigation.NavOptions
import app.navigation2.NavigateToDestination
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.net.URLEncoder
import tormevan.app.ui.screens.belmetra.BelmeTraArgs

/**
 * A route of the Compose version's ride screens: [template]'s placeholder holds [args] as
 * URL-encoded JSON ('%' and '+' escaped first), opened single-top, as AppHelpers' scan-code route.
 */
internal fun <T> argsRoute(template: String, type: Class<T>, args: T): NavigateToDestination {
    // KotlinJsonAdapterFactory lets Moshi read Kotlin classes by reflection, so the args type
    // needs no generated adapter.
    val json = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(type).toJson(args)
    // Escaping comes before encoding, so "a+b" becomes "a%2Bb" and then "a%252Bb". One URL decode
    // then gives back "a%2Bb" rather than turning the plus into a space.
    val route = template.replace(
        "{argumentPlaceholder}",
        URLEncoder.encode(json.replace("%", "%25").replace("+", "%2B"), "utf-8"),
    )
    return NavigateToDestination(route, NavOptions(singleTop = true), null)
}

/** The location-mandatory alert with its subtitle's key. */
fun belmeTraRoute(args: BelmeTraArgs): NavigateToDestination =
    argsRoute("belmeTraRoute/{argumentPlaceholder}", BelmeTraArgs::class.java, args)

/** Whether this destination's route begins with [prefix] (a destination without a route never does). */
fun androidx.navigation.NavDestination.routeStartsWith(prefix: String): Boolean = route?.startsWith(prefix) == true

/** Whether [destination]'s route is [route]. */
fun hasRoute(destination: androidx.navigation.NavDestination, route: String): Boolean = destination.route == route

/** The backend's dialog with the server's refusal (its message and buttons). */
fun backendDialogRoute(error: tormevan.rider.data.vehicle.StartRideResponseError): NavigateToDestination =
    argsRoute("backendDialogRoute/{argumentPlaceholder}", tormevan.rider.data.vehicle.StartRideResponseError::class.java, error)
