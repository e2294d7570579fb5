package app.support2

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavDestination
import app.navigation.routes.paymentRoute
import app.navigation2.NavigateToDestination
import tormevan.app.ui.screens.fenbetro.FenbeTroArgs

/** The save-card cost screen. */
fun toSaveCardRoute(args: FenbeTroArgs): NavigateToDestination =
    paymentRoute("fenbeTroRoute/{argumentPlaceholder}", FenbeTroArgs::class.java, args)

/** Whether [destination] is the one of [route]. */
fun isRoute(destination: NavDestination, route: String): Boolean = destination.route == route

/** The place of a section while its content is not there yet: an empty box. */
@Composable
fun drawPhotoSectionPlaceholder() {
    Box(Modifier) {}
}
