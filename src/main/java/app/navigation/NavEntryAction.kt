/*
 * Closes the screen that made a choice by popping the navigation back stack.
 */
package app.navigation

import androidx.navigation.NavController

/**
 * A choice made on a screen that the Compose version's navigation host opened, chosen by [kind] (the
 * compiled form's shape): kind 5 closes the screen (its back stack entry is popped), whatever was
 * chosen. Written from its caller (app.schedule.ScheduledRideRoute): the first commit lacks it.
 */
class NavEntryAction(private val navController: NavController, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(choice: Any?) {
        // popBackStack returns false when nothing can be popped; that result is dropped here.
        navController.popBackStack()
    }
}
