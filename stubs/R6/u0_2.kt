// Stand-in for a minifier-merged facade under the name R6.u0_2: each part's members as its callers use them.
package R6

object u0_2 {
    /** The rental calendar dialog's route (ui.RentalComponents.calendarDialogEvent). */
    @JvmStatic fun J(args: tormevan.app.ui.screens.rentalcalendar.CalendarDialogArgs): app.navigation2.NavigateToDestination =
        ui.RentalComponents.calendarDialogEvent(args)
}
