// Stand-in for the shrunk navigation handle q5.o_2 that the dialogs hand their button actions: the dialog's nav controller; e() is its previous back stack entry.
package q5

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

class o_2(val navController: NavController) {
    /** The entry below the dialog (previousBackStackEntry), to leave the dialog's result on. */
    fun e(): NavBackStackEntry? = navController.previousBackStackEntry
}
