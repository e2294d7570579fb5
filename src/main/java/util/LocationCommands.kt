package util

import androidx.navigation.navOptions
import app.navigation2.NavDestination
import app.navigation2.NavigateToDestination

/** The location rationale's route, which asks the rider to turn the device's location on. */
fun enableLocationCommand(): NavDestination =
    NavigateToDestination("locationRationaleRoute", navOptions { launchSingleTop = true }, null)
