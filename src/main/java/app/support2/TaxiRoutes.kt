package app.support2

import app.navbuilder.destination
import app.navigation2.NavigateToDestination
import tormevan.app.ui.screens.taxicancelride.CancelTaxiRideArgs

/** The navigation to the cancel-taxi-ride dialog with [args]. */
fun cancelTaxiRideRoute(args: CancelTaxiRideArgs): NavigateToDestination = destination("cancelTaxiRideRoute/{argumentPlaceholder}", args)
