/*
 * Builds navigation targets for the wallet and end-ride routes, each filling the route's argument
 * placeholder through destination, and turns a station icon name into a bitmap. loadBitmap looks
 * the name up among the app's drawables and draws it scaled into a 35dp square. When no drawable
 * matches, it returns a blank square.
 */
package app.support2

import androidx.navigation.NavOptions
import app.navbuilder.destination
import app.navigation2.NavigateToDestination
import tormevan.app.ui.screens.wallet.WalletArgs

/** The navigation to the Compose version's wallet (walletRoute) with [args], under [options]. */
fun toWalletRoute(args: WalletArgs, options: NavOptions? = null): NavigateToDestination =
    destination("walletRoute/{argumentPlaceholder}", args, options)

/** The navigation to the Compose version's end ride screen (endRideRoute) with [endRideArgs]. */
fun endRideRoute(endRideArgs: tormevan.app.ui.screens.endride.EndRideArgs): NavigateToDestination =
    destination("endRideRoute/{argumentPlaceholder}", endRideArgs)

/**
 * The icon of a dock station as the sharing map draws it (StationMarkerSync): the drawable named
 * [name] when the app has one, else a plain 35dp square (the icon at [url] is not fetched here).
 */
fun loadBitmap(context: android.content.Context, url: String?, name: String?): android.graphics.Bitmap {
    // getIdentifier returns 0 when no drawable has that name, and a null name skips the lookup
    // with the same result.
    val id = if (name == null) 0 else context.resources.getIdentifier(name, "drawable", context.packageName)
    val drawable = if (id != 0) androidx.core.content.res.ResourcesCompat.getDrawable(context.resources, id, null) else null
    // The size is kept to at least one pixel, because createBitmap rejects a zero size.
    val size = extensions.DimensionUtils.dpToPx(context, 35f).toInt().coerceAtLeast(1)
    // A new ARGB_8888 bitmap starts fully transparent, which is what an unmatched name returns.
    val bitmap = android.graphics.Bitmap.createBitmap(size, size, android.graphics.Bitmap.Config.ARGB_8888)
    drawable?.let {
        // The bounds stretch the drawable to fill the square, whatever its own size.
        it.setBounds(0, 0, size, size)
        it.draw(android.graphics.Canvas(bitmap))
    }
    return bitmap
}
