// Stand-in for navigation's NavController under the minifier's name, as the alert dialogs call it: e() the previous back stack entry, a() its saved state, f(value, key) sets a value there.
package q5

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavController

class o_2(val controller: NavController) {
    fun e(): Entry? = controller.previousBackStackEntry?.let { Entry(it.savedStateHandle) }

    class Entry(private val handle: SavedStateHandle) {
        fun a(): Handle = Handle(handle)
    }

    class Handle(private val handle: SavedStateHandle) {
        fun f(value: Any?, key: String) = handle.set(key, value)
    }
}
