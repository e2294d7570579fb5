@file:JvmName("ComposeScreensKt")
@file:JvmMultifileClass

package app.support2

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions
import app.navigation2.NavigateToDestination
import json.JsonAdapterFactory
import serialization.JsonBuilder
import tormevan.core.ui.screens.apierror.DialogArgs
import java.net.URLEncoder

/**
 * The API error dialog's route: [args] as URL-encoded JSON in "apiErrorRoute/{argumentPlaceholder}"
 * ("%" and "+" escaped first), single-top unless [options] builds other options. Bit 2 of [mask]
 * leaves [options] at its default (none), bit 4 [launchSingleTop] (true).
 */
fun buildApiErrorRoute(
    args: DialogArgs,
    options: ((NavOptionsBuilder) -> Unit)? = null,
    launchSingleTop: Boolean = true,
    mask: Int = 0,
): NavigateToDestination {
    val json = JsonAdapterFactory(JsonBuilder(2)).adapter<DialogArgs>(DialogArgs::class.java).toJson(args)
    val route = "apiErrorRoute/{argumentPlaceholder}".replace(
        "{argumentPlaceholder}",
        URLEncoder.encode(json.replace("%", "%25").replace("+", "%2B"), "utf-8"),
    )
    val builder = if (mask and 2 != 0) null else options
    val singleTop = if (mask and 4 != 0) true else launchSingleTop
    return NavigateToDestination(route, navOptions { this.launchSingleTop = singleTop; builder?.invoke(this) }, null)
}
