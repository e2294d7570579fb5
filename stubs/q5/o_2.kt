// Stand-in for the shrunk navigation handle q5.o_2 that the dialogs hand their button actions: the dialog's nav controller; e() its previous back stack entry, a() that entry's saved state, f(value, key) sets a value there.
package q5

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavController

class o_2(val navController: NavController) {
    fun e(): Entry? = navController.previousBackStackEntry?.let { Entry(it.savedStateHandle) }

    class Entry(private val handle: SavedStateHandle) {
        fun a(): Handle = Handle(handle)
    }

    class Handle(private val handle: SavedStateHandle) {
        fun f(value: Any?, key: String) = handle.set(key, value)

        operator fun set(key: String, value: Any?) = handle.set(key, value)
    }
}
