// Stand-in for the shrunk navigation handle q5.o_2 that the dialogs hand their button actions: the dialog's nav controller.
package q5

import androidx.navigation.NavController

class o_2(val navController: NavController)
