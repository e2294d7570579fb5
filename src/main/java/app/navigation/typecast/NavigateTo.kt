package app.navigation.typecast

import androidx.navigation.NavOptions
import app.navbuilder.destination
import app.navigation2.NavigateToDestination
import tormevan.app.ui.screens.melnotix.MelnoTixArgs
import tormevan.app.ui.screens.reservationcancel.CancelReservationArgs

// The routes the more vehicle actions screen opens (app.ui.vehicleactions.EventHandler), written
// from their caller: each screen's route with its arguments, under [options].

/** The report-an-issue screen (melnoTixRoute). */
fun navigateTo(args: MelnoTixArgs, options: NavOptions?): NavigateToDestination =
    destination("melnoTixRoute/{argumentPlaceholder}", args, options)

/** The cancel reservation dialog (cancelReservationRoute). */
fun navigateTo(args: CancelReservationArgs, options: NavOptions?): NavigateToDestination =
    destination("cancelReservationRoute/{argumentPlaceholder}", args, options)
