// The Compose version's system bar settings and screen trackers (ComposeScreensKt2's screens): the bars hand on to app.support2's setters; the trackers are analytics screen views (plain stand-ins).
package app.ui.systembars

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.support2.SetNavigationBarColor
import app.support2.SetStatusBarColor

@Composable
fun StatusBarAppearance(color: Color, darkIcons: Boolean) = SetStatusBarColor(color, darkIcons)

@Composable
fun NavigationBarAppearance(color: Color, darkIcons: Boolean) = SetNavigationBarColor(color, darkIcons)

@Composable
fun RateRideScreenTracker() {}

@Composable
fun TaxiRouteScreenTracker() {}

@Composable
fun VehiclePhotoScreenTracker() {}
