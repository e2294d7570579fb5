package ui

import app.navigation.routes.paymentRoute
import app.navigation2.NavigateToDestination
import tormevan.app.ui.screens.rentalcalendar.CalendarDialogArgs

/** The Compose version's rental screen pieces. */
object RentalComponents {
    /** The rental calendar dialog's route, its arguments as URL-encoded JSON. */
    @JvmStatic
    fun calendarDialogEvent(args: CalendarDialogArgs): NavigateToDestination =
        paymentRoute("calendarRoute/{argumentPlaceholder}", CalendarDialogArgs::class.java, args)
}
