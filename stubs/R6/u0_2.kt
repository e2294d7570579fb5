// Stand-in for a minifier-merged facade under the name R6.u0_2: k is an outside composable with its repository and items
// (draws nothing here); J the rental calendar dialog's route, L the corporate account screen's.
package R6

import androidx.compose.runtime.Composer

object u0_2 {
    @JvmStatic fun k(repository: X6.g_2?, items: List<*>?, composer: Composer, changed: Int) {}

    /** The rental calendar dialog's route (ui.RentalComponents.calendarDialogEvent). */
    @JvmStatic fun J(args: tormevan.app.ui.screens.rentalcalendar.CalendarDialogArgs): app.navigation2.NavigateToDestination =
        ui.RentalComponents.calendarDialogEvent(args)

    /** The corporate account screen's route (renlaLorRoute) with its arguments. */
    @JvmStatic fun L(args: tormevan.app.ui.screens.renlalor.RenlaLorArgs): app.navigation2.NavigateToDestination =
        app.navigation.routes.paymentRoute("renlaLorRoute/{argumentPlaceholder}", tormevan.app.ui.screens.renlalor.RenlaLorArgs::class.java, args)
}
