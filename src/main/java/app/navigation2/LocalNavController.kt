package app.navigation2

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController

/**
 * The Compose version's NavController as its routes read it (app.schedule.ScheduledRideRoute); the
 * host that draws the graph provides it. Written from its caller: the first commit lacks it.
 */
val LocalNavController = staticCompositionLocalOf<NavHostController> { error("CompositionLocal LocalNavController not present") }
