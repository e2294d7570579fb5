/*
 * Holds every argument for drawRouteScreen so the call can run later as a composable. Several
 * constructor names differ from the parameter they feed: flags goes to topBarVisibility, onClick
 * to bottomBarVisibility and typography to themeBuilder. Go by the mapping in invoke.
 */
package app.rental

import androidx.compose.runtime.Composable
import app.support2.drawRouteScreen

class RentalScreenLambda(
    private val content: () -> Unit,
    private val flags: Int,
    private val modifier: MapHandle,
    private val onClick: (Any?) -> Unit,
    private val viewModel: ZoneMapViewModel,
    private val colors: ScreenCallbacks,
    private val shape: RouteEntry,
    private val typography: ButtonContent,
    private val onAction: (Any?) -> Unit,
) {

    @Composable
    operator fun invoke() {
        drawRouteScreen(
            content = content,
            topBarVisibility = flags,
            drawerVisibility = modifier,
            bottomBarVisibility = onClick,
            viewModel = viewModel,
            drawerState = colors,
            screenType = shape,
            themeBuilder = typography,
            onNavigateToTheme = onAction
        )
    }

}
