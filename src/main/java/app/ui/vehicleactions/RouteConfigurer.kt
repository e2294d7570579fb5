/*
 * Supplies navigation-option blocks as numbered singletons, with _arity selecting what each one
 * sets. Even numbers set launchSingleTop on the options builder. Of these, 2, 4, 6 and 8 also pop
 * up to the more-vehicle-actions route, using the next lower odd instance to make that pop
 * inclusive. Odd numbers only set inclusive on the pop-up builder.
 */
package app.ui.vehicleactions

import androidx.navigation.NavOptionsBuilder as LoginFlags
import androidx.navigation.PopUpToBuilder as NavFlagBuilder

class RouteConfigurer(private val _arity: Int) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when (_arity) {
            // The untyped entry casts by arity: 1, 3, 5 and 7 expect a pop-up builder and every
            // other value an options builder. A mismatched argument throws ClassCastException.
            1, 3, 5, 7 -> invoke(p0 as NavFlagBuilder)
            else -> invoke(p0 as LoginFlags)
        }
    }

    fun invoke(route: LoginFlags) {
        when (_arity) {
            0 -> {
                route.launchSingleTop = true
            }
            2 -> {
                route.launchSingleTop = true
                // ROUTE_2 thus removes this screen and everything above it, then launches the
                // target as single top.
                route.popUpTo(
                    "moreVehicleActionsRoute/{argumentPlaceholder}",
                    ROUTE_1
                )
            }
            4 -> {
                route.launchSingleTop = true
                route.popUpTo(
                    "moreVehicleActionsRoute/{argumentPlaceholder}",
                    ROUTE_3
                )
            }
            6 -> {
                route.launchSingleTop = true
                route.popUpTo(
                    "moreVehicleActionsRoute/{argumentPlaceholder}",
                    ROUTE_5
                )
            }
            else -> {
                route.launchSingleTop = true
                route.popUpTo(
                    "moreVehicleActionsRoute/{argumentPlaceholder}",
                    ROUTE_7
                )
            }
        }
    }

    fun invoke(route: NavFlagBuilder) {
        when (_arity) {
            1 -> {
                route.inclusive = true
            }
            3 -> {
                route.inclusive = true
            }
            5 -> {
                route.inclusive = true
            }
            else -> {
                route.inclusive = true
            }
        }
    }

    companion object {
        val DEFAULT_ROUTE = RouteConfigurer(0)

        val ROUTE_1 = RouteConfigurer(1)

        val ROUTE_2 = RouteConfigurer(2)

        val ROUTE_3 = RouteConfigurer(3)

        val ROUTE_4 = RouteConfigurer(4)

        val ROUTE_5 = RouteConfigurer(5)

        val ROUTE_6 = RouteConfigurer(6)

        val ROUTE_7 = RouteConfigurer(7)

        val ROUTE_8 = RouteConfigurer(8)
    }
}
