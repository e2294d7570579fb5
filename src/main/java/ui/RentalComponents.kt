/*
 * Builds two pieces of the rental screen. calendarDialogEvent turns calendar arguments into a
 * navigation destination through paymentRoute. RentalInfo draws the rental's model and dates
 * inside a single clickable column.
 */
package ui

import androidx.compose.foundation.clickable
import app.navigation.routes.paymentRoute
import app.navigation2.NavigateToDestination
import tormevan.app.ui.screens.rentalcalendar.CalendarDialogArgs

/** The Compose version's rental screen pieces. */
object RentalComponents {
    /** The rental calendar dialog's route, its arguments as URL-encoded JSON. */
    @JvmStatic
    fun calendarDialogEvent(args: CalendarDialogArgs): NavigateToDestination =
        paymentRoute("calendarRoute/{argumentPlaceholder}", CalendarDialogArgs::class.java, args)

    /**
     * The rider's rental in the rental screen: its car model, pick-up and return dates; pressing it
     * runs [onClick]. [onMeasured] is handed the layout's coordinates (compiled form: composer, changed bits last).
     */
    @JvmStatic
    fun RentalInfo(translations: translations.Translations, rental: rentals.RentalDetails, onClick: () -> Unit, onMeasured: Function1<*, *>,
                   composer: androidx.compose.runtime.Composer, changed: Int) {
        // The clickable modifier sits on the column rather than on each text, so a press on any of
        // the three lines runs onClick.
        androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.clickable(onClick = onClick)) {
            androidx.compose.material3.Text(rental.vehicleModel.name)
            // Both dates are shown as the strings RentalDetails holds; nothing here formats or
            // checks them.
            androidx.compose.material3.Text(rental.pickupDate)
            androidx.compose.material3.Text(rental.returnDate)
        }
    }
}
