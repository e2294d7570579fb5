/*
 * Renders the rental map's route screen by calling content directly during composition, so
 * whatever content emits becomes the body of this screen.
 */
package app.support2

import androidx.compose.runtime.Composable
import app.rental.ButtonContent
import app.rental.MapHandle
import app.rental.RouteEntry
import app.rental.ScreenCallbacks
import app.rental.ZoneMapViewModel

/** The rental map's route screen (app.rental.RentalScreenLambda): it shows its [content]. */
@Composable
fun drawRouteScreen(
    content: () -> Unit,
    topBarVisibility: Int,
    drawerVisibility: MapHandle,
    bottomBarVisibility: (Any?) -> Unit,
    viewModel: ZoneMapViewModel,
    drawerState: ScreenCallbacks,
    screenType: RouteEntry,
    themeBuilder: ButtonContent,
    onNavigateToTheme: (Any?) -> Unit,
) {
    content()
}
