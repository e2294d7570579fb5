/*
 * Returns a navigation-options lambda chosen by case: case 0 makes navigation single-top, case 1
 * makes a pop-up-to inclusive, and any other case does both. Each lambda casts its Any argument,
 * so the caller must pass the matching builder type or a ClassCastException follows.
 */
package app.rental.booking

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

object CalendarRouteConfigurer {
    private val simpleRoute = 0;
    private val dateRoute = 1;
    operator fun invoke(caseId: Int): (Any) -> Unit {
        return when (caseId) {
            simpleRoute -> {
                { target: Any ->
                    val b = (target as NavOptionsBuilder)
                    b.launchSingleTop = true
                }
            }

            dateRoute -> {
                { target: Any ->
                    val b = (target as PopUpToBuilder)
                    b.inclusive = true
                }
            }

            else -> {
                { target: Any ->
                    val b = (target as NavOptionsBuilder)
                    b.launchSingleTop = true
                    // Applies case 1 to the PopUpToBuilder receiver, so the calendar route entry
                    // itself is removed as well.
                    b.popUpTo("calendarRoute/{argumentPlaceholder}") { invoke(dateRoute)(this) }
                }
            }
        }
    }
}
