/*
 * Reads the entry just below the current one each time backStackEntry is accessed, so the value
 * follows later navigation.
 */
package q5

import androidx.navigation.NavController
import androidx.navigation.NavBackStackEntry

/**
 * Where a dialog leaves its result: [backStackEntry] is the entry of the screen below the dialog
 * (the one that opened it), or null when the dialog is the only entry.
 */
class NavigationEntry(val navController: NavController) {
    val backStackEntry: NavBackStackEntry? get() = navController.previousBackStackEntry
}
