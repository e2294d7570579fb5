package routes

import androidx.navigation.NavOptionsBuilder

/**
 * How the taxi map opens the where-to screen (TaxiMapViewModel.navigateToChooseOnMap): once, not on
 * top of itself. Written from its caller: the first commit lacks it.
 */
val whereToGoNavOptions: NavOptionsBuilder.() -> Unit = {
    launchSingleTop = true
}
