// Stand-in for a minifier-merged facade under the name R6.u0_2: k is an outside composable with its repository and items
// (draws nothing here); J the rental calendar dialog's route, L the corporate account screen's; f a ride panel and y a row
// of four actions (draw nothing here); v, w, x, z text composables of other screens (show their text).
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

    /** A ride panel with its texts, back and action handlers (draws nothing here). */
    @JvmStatic fun f(strings: app.settings.StringResources, ride: app.ride.RideState, onBack: Function0<*>, onAction: Function1<*, *>, composer: Composer?, changed: Int) {}

    /** A row of four actions (draws nothing here). */
    @JvmStatic fun y(first: Function0<*>, second: Function0<*>, third: Function0<*>, fourth: Function0<*>, composer: Composer?, changed: Int) {}

    /** A text composable of another screen: shows [text]. */
    @JvmStatic fun v(text: String, composer: androidx.compose.runtime.Composer?, changed: Int) = androidx.compose.material.Text(text)
    /** A text composable of another screen: shows [text]. */
    @JvmStatic fun w(text: String, composer: androidx.compose.runtime.Composer?, changed: Int) = androidx.compose.material.Text(text)
    /** A text composable of another screen: shows [text]. */
    @JvmStatic fun x(text: String, composer: androidx.compose.runtime.Composer?, changed: Int) = androidx.compose.material.Text(text)
    /** A text composable of another screen: shows [text]. */
    @JvmStatic fun z(text: String, composer: androidx.compose.runtime.Composer?, changed: Int) = androidx.compose.material.Text(text)
}
